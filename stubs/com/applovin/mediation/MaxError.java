// Stand-in for AppLovin MAX (ad service, not rebuilt): a load or display error
package com.applovin.mediation;

public interface MaxError {
    int getCode();
    String getMessage();
}
