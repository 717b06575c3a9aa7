package domain.usecase;

/**
 * Use case for DTO data.
 */
public interface DtoUseCase {
}
