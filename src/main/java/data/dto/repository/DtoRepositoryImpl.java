package data.dto.repository;

import data.dto.remote.DtoRemoteDataSource;
import domain.repository.DtoRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link DtoRepository}.
 */
public final class DtoRepositoryImpl implements DtoRepository {

    /**
     * The argument goes to Intrinsics.checkNotNullParameter with its name and is not kept.
     */
    public DtoRepositoryImpl(DtoRemoteDataSource dtoRemoteDataSource) {

        Intrinsics.checkNotNullParameter(dtoRemoteDataSource, "dtoRemoteDataSource");
    }
}
