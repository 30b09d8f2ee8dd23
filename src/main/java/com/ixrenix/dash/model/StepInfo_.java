/*
 * Static metadata that describes StepInfo to ObjectBox: entity name and id, cursor factory, id
 * getter, and one Property per field. Every getter returns one of these shared constants.
 * StepInfoCursor reads its property ids from the Property fields. __INSTANCE is declared before
 * the Property fields that receive it, so it is already set when they are built.
 */
package com.ixrenix.dash.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class StepInfo_ implements EntityInfo<StepInfo> {
    public static final Class<StepInfo> __ENTITY_CLASS = StepInfo.class;
    public static final String __ENTITY_NAME = "StepInfo";
    public static final CursorFactory<StepInfo> __CURSOR_FACTORY = new StepInfoCursor.Factory();
    public static final String __DB_NAME = "StepInfo";
    /**
     * This must equal the entity id 1 given to the model in MyObjectBox.
     */
    public static final int __ENTITY_ID = 1;
    @Internal
    static final IdGetter __ID_GETTER = new IdGetter();
    public static final StepInfo_ __INSTANCE = new StepInfo_();
    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the model property
     * id. The true flag marks this as the id property.
     */
    public static final Property<StepInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<StepInfo> stepId = new Property<>(__INSTANCE, 1, 2, int.class, "stepId");
    public static final Property<StepInfo> taskId = new Property<>(__INSTANCE, 2, 3, int.class, "taskId");
    public static final Property<StepInfo> points = new Property<>(__INSTANCE, 3, 4, int.class, "points");
    public static final Property<StepInfo> packageName = new Property<>(__INSTANCE, 4, 5, String.class, "packageName");
    public static final Property<StepInfo> experienceDuration = new Property<>(__INSTANCE, 5, 6, int.class, "experienceDuration");
    /**
     * Position and id differ here: stepType is at position 6 with id 8, and isProcessingTask is at
     * 7 with id 7. The ids must equal those in MyObjectBox, not the order in the array.
     */
    public static final Property<StepInfo> stepType = new Property<>(__INSTANCE, 6, 8, int.class, "stepType");
    public static final Property<StepInfo> isProcessingTask = new Property<>(__INSTANCE, 7, 7, boolean.class, "isProcessingTask");
    public static final Property<StepInfo> useTime = new Property<>(__INSTANCE, 8, 9, int.class, "useTime");
    /**
     * Id 11 matches lastPropertyId in MyObjectBox.
     */
    public static final Property<StepInfo> packageInstallTime = new Property<>(__INSTANCE, 9, 11, long.class, "packageInstallTime");
    /**
     * The order follows the position argument of each Property, from 0 to 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<StepInfo>[] __ALL_PROPERTIES = new Property[]{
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
    public static final Property<StepInfo> __ID_PROPERTY = id;
    @Override
    public Property<StepInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StepInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<StepInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<StepInfo> getIdGetter() {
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

    @Internal
    public static final class IdGetter implements io.objectbox.internal.IdGetter<StepInfo> {
        @Override
        public long getId(StepInfo object) {
            // StepInfoCursor.getId delegates here through ID_GETTER.
            return object.getId();
        }
    }
}
