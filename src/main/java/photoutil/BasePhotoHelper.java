package photoutil;

/** Base of the app's photo helpers, such as the camera capture of the pill reminder screens. */
public abstract class BasePhotoHelper {

    protected BasePhotoHelper() {
    }
}
