// Stand-in for the image viewer library's item model (OpenImage's image URL item), the type app/image's interfaces take; nothing calls its members
package model;

public interface ImageModel {
}
