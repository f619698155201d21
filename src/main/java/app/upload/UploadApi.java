package app.upload;

import com.solsaza.vplate.api.file.dataobject.VplateBackgroundMusicUploaderDataObject;
import com.solsaza.vplate.api.file.dataobject.VplateImageUploadDataObject;
import com.solsaza.vplate.api.file.dataobject.VplateVideoUploadDataObject;

import app.switchfns.DispatchFunction;

import app.json.GsonFactory;

import java.util.concurrent.TimeUnit;

import kq.y_2;

import mq.f_2;
import mq.l_2;
import mq.o_2;
import mq.w_2;

import pp.a0_2;
import pp.h0_2;
import pp.z_2;

/**
 * Holds one lazily built upload service that is shared by every caller.
 */
public class UploadApi extends GsonFactory {
    public static UploadService instance;

    public static UploadService getInstance() {
        if (instance == null) {
            bq.a_2 loggingInterceptor = new bq.a_2(DispatchFunction.INSTANCE);
            loggingInterceptor.c(bq.a_2.a_3.HEADERS);

            a0_2.a_2 httpClientBuilder = new a0_2.a_2();
            httpClientBuilder.a(loggingInterceptor);
            // Each of the three client timeouts is five minutes (300 seconds), so long uploads are
            // not cut off early.
            httpClientBuilder.b(5L, TimeUnit.MINUTES);
            httpClientBuilder.c(5L, TimeUnit.MINUTES);
            httpClientBuilder.d(5L, TimeUnit.MINUTES);
            a0_2 client = new a0_2(httpClientBuilder);

            y_2.b_2 builder = new y_2.b_2();
            builder.a("https://file.uploads.example");
            // Responses are parsed with the Gson instance from GsonFactory.createGson, so field
            // naming follows that configuration.
            builder.d.add(new lq.a_2(createGson()));
            builder.c(client);
            y_2 retrofit = builder.b();

            // The service is built only on the first call; later calls return the same instance.
            instance = retrofit.b(UploadService.class);
        }

        return instance;
    }

    public interface UploadService {
        @o_2("/upload/image")
        @l_2
        kq.b_2<VplateImageUploadDataObject.Response> uploadImage(@mq.q_2 z_2.c_2 image);

        /**
         * The crop, scale and trim values travel as separate named parts next to the video file
         * part.
         */
        @o_2("/upload/video/processing")
        @l_2
        kq.b_2<VplateVideoUploadDataObject.Response> uploadVideo(@mq.q_2("cropWidth") int cropWidth,
                                                                 @mq.q_2("cropHeight") int cropHeight,
                                                                 @mq.q_2("cropX") int cropX,
                                                                 @mq.q_2("cropY") int cropY,
                                                                 @mq.q_2("scaleWidth") int scaleWidth,
                                                                 @mq.q_2("scaleHeight") int scaleHeight,
                                                                 @mq.q_2("trimStartTime") int trimStartTime,
                                                                 @mq.q_2("trimDuration") int trimDuration,
                                                                 @mq.q_2 z_2.c_2 video);

        @o_2("/upload/music")
        kq.b_2<VplateBackgroundMusicUploaderDataObject.Response> uploadMusic(@mq.a_2 VplateBackgroundMusicUploaderDataObject.Request request);

        @f_2
        @w_2
        kq.b_2<h0_2> getUploadStatus(@mq.y_2 String getUrl);

        @f_2
        @w_2
        kq.b_2<h0_2> getProcessingResult(@mq.y_2 String getUrl);
    }
}
