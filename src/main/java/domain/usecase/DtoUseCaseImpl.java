package domain.usecase;

import domain.repository.DtoRepository;

import h.z.d.g_2;

/**
 * Implementation for [DtoUseCase] interface.
 */
public final class DtoUseCaseImpl implements DtoUseCase {

  /**
   * The repository is handed to g_2.c by name, never stored.
   */
  public DtoUseCaseImpl(DtoRepository dtoRepository) {

    g_2.c(dtoRepository, "dtoRepository");

  }
}
