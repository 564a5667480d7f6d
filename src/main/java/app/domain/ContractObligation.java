package app.domain;

/** Moshi-registered enum; unknown JSON values decode to WITHOUT_CONTRACT_OBLIGATION (see ApiServices). */
public enum ContractObligation {
    WITHOUT_CONTRACT_OBLIGATION
}
