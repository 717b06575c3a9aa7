package domain.usecase;

import domain.repository.DtoRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation for [DtoUseCase] interface.
 */
public final class DtoUseCaseImpl implements DtoUseCase {

  /**
   * The repository is handed to Intrinsics.checkNotNullParameter by name, never stored.
   */
  public DtoUseCaseImpl(DtoRepository dtoRepository) {

    Intrinsics.checkNotNullParameter(dtoRepository, "dtoRepository");

  }
}
