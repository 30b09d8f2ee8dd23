/*
 * Builds the ObjectBox store configuration for a single entity, StepInfo. builder() passes the
 * serialized model from getModel and registers the StepInfo_ metadata. The entity and property ids
 * here must match those in StepInfo_ and StepInfoCursor.
 */
package com.ixrenix.dash.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(StepInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 8240257512582976541L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityStepInfo(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityStepInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StepInfo");
        // lastPropertyId 11 is the highest id in use, on packageInstallTime. Id 10 is assigned to
        // no property below.
        entityBuilder.id(1, 8240257512582976541L).lastPropertyId(11, 8123997607459604594L);
        // The type codes match the field types in StepInfo_: 5 for int, 6 for long, 9 for String
        // and 1 for boolean.
        entityBuilder.property("id", 6).id(1, 8995055219482224915L).flags(0x81);
        entityBuilder.property("stepId", 5).id(2, 5179164730107765197L);
        entityBuilder.property("taskId", 5).id(3, 2724130638197658691L);
        entityBuilder.property("points", 5).id(4, 8501962669411406115L);
        entityBuilder.property("packageName", 9).id(5, 3809254921576563085L);
        entityBuilder.property("experienceDuration", 5).id(6, 2409209569588041289L);
        entityBuilder.property("stepType", 5).id(8, 2915199813284926254L);
        entityBuilder.property("isProcessingTask", 1).id(7, 901678974296226905L);
        entityBuilder.property("useTime", 5).id(9, 4637569656932746847L);
        entityBuilder.property("packageInstallTime", 6).id(11, 8123997607459604594L);
        entityBuilder.entityDone();
    }
}
