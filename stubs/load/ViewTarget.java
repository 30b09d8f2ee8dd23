// Stand-in for the image loader's view target that app/image's providers return; nothing calls its members
package load;

import android.view.View;

public interface ViewTarget<V extends View> {
}
