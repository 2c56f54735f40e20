/*
 * Maps each upstream BaseResponse through flatMap into either its payload or an error, so
 * subscribers see only data or failures.
 */
package app.util;

import com.sollevia.syncclass.bean.net.BaseResponse;

import io.reactivex.Observable;

/**
 * 拆开接口返回的 BaseResponse：code 为 1 时给出 data，否则以 msg 作为错误
 */
public class RxHelper {

    public static <T> Observable<T> wrap(Observable<BaseResponse<T>> observable) {
        return observable.flatMap(response -> {
            if (response.getCode() == 1) {
                if (response.getData() != null) {
                    return Observable.just(response.getData());
                }
                // Code 1 with null data also fails, with this fixed message, because an RxJava 2
                // stream cannot emit null.
                return Observable.error(new Exception("暂无数据"));
            }
            return Observable.error(new Exception(response.getMsg()));
        });
    }
}
