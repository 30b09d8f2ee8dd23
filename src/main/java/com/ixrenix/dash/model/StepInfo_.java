package com.ixrenix.dash.model;

import jf.g_2;
import jf.k_2;

import mf.c_2;

import pf.b_2;
import pf.d_2;

/**
 * Entity metadata; each property's id and index must match the model in MyObjectBox and the
 * cursor.
 */
public final class StepInfo_ implements g_2<StepInfo> {
    public static final Class<StepInfo> __ENTITY_CLASS = StepInfo.class;
    public static final String __ENTITY_NAME = "StepInfo";
    public static final b_2<StepInfo> __CURSOR_FACTORY = new StepInfoCursor.Factory();
    public static final String __DB_NAME = "StepInfo";
    public static final int __ENTITY_ID = 1;
    @c_2
    static final IdGetter __ID_GETTER = new IdGetter();
    public static final StepInfo_ __INSTANCE = new StepInfo_();
    /**
     * Second argument is the position in __ALL_PROPERTIES, third the model property id.
     */
    public static final k_2<StepInfo> id = new k_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final k_2<StepInfo> stepId = new k_2<>(__INSTANCE, 1, 2, int.class, "stepId");
    public static final k_2<StepInfo> taskId = new k_2<>(__INSTANCE, 2, 3, int.class, "taskId");
    public static final k_2<StepInfo> points = new k_2<>(__INSTANCE, 3, 4, int.class, "points");
    public static final k_2<StepInfo> packageName = new k_2<>(__INSTANCE, 4, 5, String.class, "packageName");
    public static final k_2<StepInfo> experienceDuration = new k_2<>(__INSTANCE, 5, 6, int.class, "experienceDuration");
    /**
     * stepType has property id 8 while isProcessingTask has 7, matching the model rather than
     * declaration order.
     */
    public static final k_2<StepInfo> stepType = new k_2<>(__INSTANCE, 6, 8, int.class, "stepType");
    public static final k_2<StepInfo> isProcessingTask = new k_2<>(__INSTANCE, 7, 7, boolean.class, "isProcessingTask");
    public static final k_2<StepInfo> useTime = new k_2<>(__INSTANCE, 8, 9, int.class, "useTime");
    public static final k_2<StepInfo> packageInstallTime = new k_2<>(__INSTANCE, 9, 11, long.class, "packageInstallTime");
    /**
     * Order must follow the index arguments given above.
     */
    @SuppressWarnings("unchecked")
    public static final k_2<StepInfo>[] __ALL_PROPERTIES = new k_2[]{
            id,
            stepId,
            taskId,
            points,
            packageName,
            experienceDuration,
            stepType,
            isProcessingTask,
            useTime,
            packageInstallTime
    };
    public static final k_2<StepInfo> __ID_PROPERTY = id;
    @Override
    public k_2<StepInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public k_2<StepInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<StepInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public d_2<StepInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<StepInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @c_2
    public static final class IdGetter implements d_2<StepInfo> {
        @Override
        public long a(StepInfo object) {
            return object.getId();
        }
    }
}
