package data.dto.repository;

import data.dto.remote.DtoRemoteDataSource;
import domain.repository.DtoRepository;

import h.z.d.g_2;

/**
 * Implementation of {@link DtoRepository}.
 */
public final class DtoRepositoryImpl implements DtoRepository {

    /**
     * The argument goes to g_2.c with its name and is not kept.
     */
    public DtoRepositoryImpl(DtoRemoteDataSource dtoRemoteDataSource) {

        g_2.c(dtoRemoteDataSource, "dtoRemoteDataSource");
    }
}
