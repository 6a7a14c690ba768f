/*
 * Lists the two ways taking a parcel picture can fail, each with a fixed message.
 */
package app.callbacks2;

public enum CaptureError {
    FILE_NOT_CREATED("Couldn't not create external file to take parcel picture"),
    CAMERA_NOT_OPENED("Couldn't not external start activity to take parcel picture");

    public final String message;

    CaptureError(String message){
        this.message = message;
    }
}
