// Stand-in for the image loader's request type that app/image's interfaces hand on; nothing calls its members
package load;

public interface LoadRequest {
}
