package aws.sdk.kotlin.services.identitystore.model

/**
 * A phone number of a user. It holds no fields yet, so every PhoneNumber equals every other.
 */
public class PhoneNumber {
    override fun toString(): kotlin.String = "PhoneNumber()"
    override fun hashCode(): kotlin.Int = 0
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is PhoneNumber
}
