package app.cipher;

public class BufferedCipherStage extends BaseController {

    public Response output = null;

    // Maps the mode to its response code; unknown modes are rejected.
    public void setMode(int mode, boolean normalize)
    {
        int code;
        switch (mode)
        {
            case 30:
                code = 6;
                break;
            case 29:
                code = 5;
                break;
            case 25:
                code = 2;
                break;
            case 24:
                code = 1;
                break;
            case 23:
                code = 0;
                break;
            default:
                throw new AppException(0, StringDecoder.decode("", 12572, 25, 72));
        }
        if (output == null)
        {
            output = new Response();
        }
        output.code = code;
        if (normalize)
        {
            this.mode = mode;
        }
    }
}
