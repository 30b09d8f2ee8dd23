/*
 * Contract that supplies a LoadRequest through a single getter.
 */
package app.image;

import load.LoadRequest;

public interface ModelProvider {
    LoadRequest getModel();
}
