package data.dto.remote;

import com.quarirex.data.api.DtoApi;
import com.quarirex.data.api.util.RequestUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link DtoRemoteDataSource}.
 */
public final class DtoRemoteDataSourceImpl implements DtoRemoteDataSource {

    /**
     * Both arguments go to Intrinsics.checkNotNullParameter with their parameter names; neither is stored.
     */
    public DtoRemoteDataSourceImpl(DtoApi dtoApi, RequestUtils utils) {

        Intrinsics.checkNotNullParameter(dtoApi, "dtoApi");
        Intrinsics.checkNotNullParameter(utils, "utils");
    }
}
