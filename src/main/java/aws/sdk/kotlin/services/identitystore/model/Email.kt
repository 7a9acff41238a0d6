package aws.sdk.kotlin.services.identitystore.model

/**
 * An email address of a user. It holds no fields yet, so every Email equals every other.
 */
public class Email {
    override fun toString(): kotlin.String = "Email()"
    override fun hashCode(): kotlin.Int = 0
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Email
}
