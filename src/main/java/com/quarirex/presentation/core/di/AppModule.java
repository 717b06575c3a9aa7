/*
 * Hilt bindings for LoginManagerViewModel: the DTO use case over its repository, remote data
 * source and API, and the coroutine dispatcher.
 */
package com.quarirex.presentation.core.di;

import com.quarirex.data.api.DtoApi;
import com.quarirex.data.api.util.RequestUtils;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import data.dto.remote.DtoRemoteDataSourceImpl;
import data.dto.repository.DtoRepositoryImpl;
import domain.usecase.DtoUseCase;
import domain.usecase.DtoUseCaseImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Every binding is a static provider without a scope annotation, so Hilt needs no module instance
 * and builds a new object at each injection.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {

    @Provides
    static DtoApi provideDtoApi() {
        return new DtoApi() {
        };
    }

    @Provides
    static DtoUseCase provideDtoUseCase(DtoApi dtoApi) {
        // The use case chain is built by hand from the injected DtoApi: a remote data source with
        // its own new RequestUtils, wrapped in a repository, wrapped in the use case.
        return new DtoUseCaseImpl(new DtoRepositoryImpl(new DtoRemoteDataSourceImpl(dtoApi, new RequestUtils())));
    }

    @Provides
    static CoroutineDispatcher provideCoroutineDispatcher() {
        // Dispatchers.IO, for blocking work kept off the main thread.
        return Dispatchers.getIO();
    }
}
