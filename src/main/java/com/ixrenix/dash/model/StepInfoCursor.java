/*
 * An ObjectBox cursor that writes StepInfo objects. put packs the fields into two native collect
 * calls and writes the id the store assigns back into the entity. Factory lets StepInfo_ create a
 * cursor for each transaction. The property ids are copied once from StepInfo_, so they stay in
 * step with the model.
 */
package com.ixrenix.dash.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class StepInfoCursor extends Cursor<StepInfo> {
    private final static StepInfo_.IdGetter ID_GETTER = StepInfo_.__ID_GETTER;

    private final static int __ID_stepId = StepInfo_.stepId.id;
    private final static int __ID_taskId = StepInfo_.taskId.id;
    private final static int __ID_points = StepInfo_.points.id;
    private final static int __ID_packageName = StepInfo_.packageName.id;
    private final static int __ID_experienceDuration = StepInfo_.experienceDuration.id;
    private final static int __ID_stepType = StepInfo_.stepType.id;
    private final static int __ID_isProcessingTask = StepInfo_.isProcessingTask.id;
    private final static int __ID_useTime = StepInfo_.useTime.id;
    private final static int __ID_packageInstallTime = StepInfo_.packageInstallTime.id;
    @Override
    public long getId(StepInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StepInfo entity) {
        String packageName = entity.getPackageName();
        // A null packageName passes id 0, so the string slot is skipped rather than written.
        int __id5 = packageName != null ? __ID_packageName : 0;

        // Slots this entity does not use are passed id 0 with a null or 0 value.
        collect313311(cursor, 0, 1, __id5, packageName, 0, null, 0, null, 0, null, __ID_packageInstallTime, entity.getPackageInstallTime(), __ID_stepId, entity.getStepId(), __ID_taskId, entity.getTaskId(), __ID_points, entity.getPoints(), __ID_experienceDuration, entity.getExperienceDuration(), __ID_stepType, entity.getStepType(), 0, 0, 0, 0);

        // The remaining two ints go here, with isProcessingTask stored as 1 or 0. An entity id of
        // 0 asks the store for a new id, which this call returns.
        long __assignedId = collect004000(cursor, entity.getId(), 2, __ID_useTime, entity.getUseTime(), __ID_isProcessingTask, entity.isProcessingTask() ? 1 : 0, 0, 0, 0, 0);
        // Storing the id back means a later put of the same object updates it instead of inserting
        // a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public StepInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StepInfo_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<StepInfo> {
        @Override
        public Cursor<StepInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StepInfoCursor(tx, cursor, boxStore);
        }
    }
}
