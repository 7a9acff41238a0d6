package aws.sdk.kotlin.services.identitystore.model

/**
 * An address of a user. It holds no fields yet, so every Address equals every other.
 */
public class Address {
    override fun toString(): kotlin.String = "Address()"
    override fun hashCode(): kotlin.Int = 0
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Address
}
