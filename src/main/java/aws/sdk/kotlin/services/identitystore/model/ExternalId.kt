package aws.sdk.kotlin.services.identitystore.model

/**
 * An identifier of a group in an external system. It holds no fields yet, so every ExternalId equals every other.
 */
public class ExternalId {
    override fun toString(): kotlin.String = "ExternalId()"
    override fun hashCode(): kotlin.Int = 0
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ExternalId
}
