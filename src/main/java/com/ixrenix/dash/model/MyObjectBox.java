package com.ixrenix.dash.model;

import jf.e_2;
import jf.i_2;

public class MyObjectBox {

    /**
     * The builder is seeded with the serialized model and the StepInfo entity; both must describe
     * the same property set.
     */
    public static e_2 builder() {
        e_2 builder = new e_2(getModel());
        builder.o(StepInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        i_2 modelBuilder = new i_2();
        modelBuilder.d(1, 8240257512582976541L);
        modelBuilder.e(0, 0L);
        modelBuilder.f(0, 0L);
        buildEntityStepInfo(modelBuilder);
        return modelBuilder.a();
    }

    private static void buildEntityStepInfo(i_2 modelBuilder) {
        i_2.a_2 entityBuilder = modelBuilder.c("StepInfo");
        // Last property id 11 and its uid must match packageInstallTime below.
        entityBuilder.e(1, 8240257512582976541L).f(11, 8123997607459604594L);
        // The id property carries flag 0x81; other properties carry none.
        entityBuilder.g("id", 6).d(1, 8995055219482224915L).c(0x81);
        entityBuilder.g("stepId", 5).d(2, 5179164730107765197L);
        entityBuilder.g("taskId", 5).d(3, 2724130638197658691L);
        entityBuilder.g("points", 5).d(4, 8501962669411406115L);
        entityBuilder.g("packageName", 9).d(5, 3809254921576563085L);
        entityBuilder.g("experienceDuration", 5).d(6, 2409209569588041289L);
        // Property ids need not follow field order: stepType is 8 and isProcessingTask is 7, and
        // id 10 is unused.
        entityBuilder.g("stepType", 5).d(8, 2915199813284926254L);
        entityBuilder.g("isProcessingTask", 1).d(7, 901678974296226905L);
        entityBuilder.g("useTime", 5).d(9, 4637569656932746847L);
        entityBuilder.g("packageInstallTime", 6).d(11, 8123997607459604594L);
        entityBuilder.c();
    }
}
