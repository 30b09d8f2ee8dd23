// Stand-in for NewbieGuide's highlight shapes (the library is not served)
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        RECTANGLE, ROUND_RECTANGLE
    }
}
