package domain.repository;

/**
 * Repository for DTO data.
 */
public interface DtoRepository {
}
