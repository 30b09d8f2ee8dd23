/*
 * Data binding class for the offer detail layout, which declares no variables. It maps thirteen
 * id'd children plus the unnamed root into typed fields. The first constructor collects all views
 * into an array indexed by sViewsWithIds and passes it to the second constructor, which hands
 * slots 1 to 13 to the superclass. A dirty flag records whether a rebind is pending; nothing is
 * ever bound, so executeBindings only clears that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrenix.dash.R;

import org.libpag.PAGImageView;

/**
 * Data binding for activity_offer_detail, a layout with no variables; it maps the thirteen id'd
 * child views of ActivityOfferDetailBinding plus the unnamed root.
 */
public class JoinGroupPageBindingImpl extends ActivityOfferDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root. These numbers must match the indexes cast in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPlace, 1);
        sViewsWithIds.put(R.id.horizontalLine, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.btnJoinGroup, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.layoutJoinGroupTis, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.pagViewFinger, 9);
        sViewsWithIds.put(R.id.refreshPage, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.tvJoinGroupRewardPoints, 12);
        sViewsWithIds.put(R.id.layoutJoinGroupTis1, 13);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    public JoinGroupPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots, one for the root plus the thirteen ids above.
        // sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public JoinGroupPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, matching onFieldChange, which never
        // reacts. Each bindings[n] must have the view type that the id at slot n has in the
        // layout, or the cast throws.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (Guideline) bindings[8]
            , (PAGImageView) bindings[9]
            , (SwipeRefreshLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding placed on the root layout, once the view has been
        // mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty flag and asks for the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that hasPendingBindings and
                // executeBindings use, so a thread reading it sees either the set or the cleared
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting -1, counts as pending; only
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a binding pass consists only of marking the
            // binding clean again.
            mDirtyFlags = 0;
        }
    }
}
