package data.dto.remote;

/**
 * Remote data source for DTO data.
 */
public interface DtoRemoteDataSource {
}
