package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable create-user request. Only identityStoreId is required; every other field may be null,
 * which means it was not set. Instances come only from Builder, so building without
 * identityStoreId fails with IllegalArgumentException from requireNotNull.
 */
public class CreateUserRequest private constructor(builder: Builder) {
    /**
     * A list of <a>Address</a> objects containing addresses associated with the user.
     */
    public val addresses: List<Address>? = builder.addresses
    /**
     * A string containing the name of the user to be displayed in UIs and dialogs.
     */
    public val displayName: String? = builder.displayName
    /**
     * A list of <a>Email</a> objects containing email addresses associated with the user.
     */
    public val emails: List<Email>? = builder.emails
    /**
     * The globally unique identifier for the identity store.
     */
    public val identityStoreId: String = requireNotNull(builder.identityStoreId) { "A non-null value must be provided for identityStoreId" }
    /**
     * An object containing the locale of a user.
     */
    public val locale: String? = builder.locale
    /**
     * A <a>Name</a> object containing the name of the user.
     */
    public val name: Name? = builder.name
    /**
     * A string containing the exact name by which the user wants to be referred.
     */
    public val nickName: String? = builder.nickName
    /**
     * A list of <a>PhoneNumber</a> objects containing phone numbers associated with the user.
     */
    public val phoneNumbers: List<PhoneNumber>? = builder.phoneNumbers
    /**
     * An object containing the preferred language of a user.
     */
    public val preferredLanguage: String? = builder.preferredLanguage
    /**
     * An object containing a URL that may be associated with the user.
     */
    public val profileUrl: String? = builder.profileUrl
    /**
     * An object containing the time zone of a user.
     */
    public val timezone: String? = builder.timezone
    /**
     * A string containing the user's title.
     */
    public val title: String? = builder.title
    /**
     * A string containing the user name assigned to the user.
     */
    public val userName: String? = builder.userName
    /**
     * A string indicating a relationship between the user and your enterprise.
     */
    public val userType: String? = builder.userType

    public companion object {
        /**
         * Supports the CreateUserRequest { identityStoreId = ... } form. Throws if block leaves
         * identityStoreId null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.identitystore.model.CreateUserRequest = Builder().apply(block).build()
    }

    /**
     * Only addresses, emails, identityStoreId, name and phoneNumbers are printed as values. All
     * other fields are always replaced by the redaction marker, so their contents never appear in
     * this output. A new sensitive field must be added here in redacted form.
     */
    override fun toString(): String = buildString {
        append("CreateUserRequest(")
        append("addresses=$addresses,")
        append("displayName=*** Sensitive Data Redacted ***,")
        append("emails=$emails,")
        append("identityStoreId=$identityStoreId,")
        append("locale=*** Sensitive Data Redacted ***,")
        append("name=$name,")
        append("nickName=*** Sensitive Data Redacted ***,")
        append("phoneNumbers=$phoneNumbers,")
        append("preferredLanguage=*** Sensitive Data Redacted ***,")
        append("profileUrl=*** Sensitive Data Redacted ***,")
        append("timezone=*** Sensitive Data Redacted ***,")
        append("title=*** Sensitive Data Redacted ***,")
        append("userName=*** Sensitive Data Redacted ***,")
        append("userType=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Must use exactly the fields compared in equals, so equal requests hash equally. A null field
     * adds 0, and Int overflow wraps, which is harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = addresses?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (emails?.hashCode() ?: 0)
        result = 31 * result + identityStoreId.hashCode()
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (phoneNumbers?.hashCode() ?: 0)
        result = 31 * result + (preferredLanguage?.hashCode() ?: 0)
        result = 31 * result + (profileUrl?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field by value. Lists are equal when they hold equal elements in the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.identitystore.model.CreateUserRequest

        if (addresses != other.addresses) return false
        if (displayName != other.displayName) return false
        if (emails != other.emails) return false
        if (identityStoreId != other.identityStoreId) return false
        if (locale != other.locale) return false
        if (name != other.name) return false
        if (nickName != other.nickName) return false
        if (phoneNumbers != other.phoneNumbers) return false
        if (preferredLanguage != other.preferredLanguage) return false
        if (profileUrl != other.profileUrl) return false
        if (timezone != other.timezone) return false
        if (title != other.title) return false
        if (userName != other.userName) return false
        if (userType != other.userType) return false

        return true
    }

    /**
     * Starts from a builder holding this request's values, so only the fields set in block change.
     * The result is a new instance, and this one is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.identitystore.model.CreateUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of <a>Address</a> objects containing addresses associated with the user.
         */
        public var addresses: List<Address>? = null
        /**
         * A string containing the name of the user to be displayed in UIs and dialogs.
         */
        public var displayName: String? = null
        /**
         * A list of <a>Email</a> objects containing email addresses associated with the user.
         */
        public var emails: List<Email>? = null
        /**
         * The globally unique identifier for the identity store.
         */
        public var identityStoreId: String? = null
        /**
         * An object containing the locale of a user.
         */
        public var locale: String? = null
        /**
         * A <a>Name</a> object containing the name of the user.
         */
        public var name: Name? = null
        /**
         * A string containing the exact name by which the user wants to be referred.
         */
        public var nickName: String? = null
        /**
         * A list of <a>PhoneNumber</a> objects containing phone numbers associated with the user.
         */
        public var phoneNumbers: List<PhoneNumber>? = null
        /**
         * An object containing the preferred language of a user.
         */
        public var preferredLanguage: String? = null
        /**
         * An object containing a URL that may be associated with the user.
         */
        public var profileUrl: String? = null
        /**
         * An object containing the time zone of a user.
         */
        public var timezone: String? = null
        /**
         * A string containing the user's title.
         */
        public var title: String? = null
        /**
         * A string containing the user name assigned to the user.
         */
        public var userName: String? = null
        /**
         * A string indicating a relationship between the user and your enterprise.
         */
        public var userType: String? = null

        // PublishedApi lets the public inline copy, which is inlined into caller code, reach these
        // internal constructors and build().
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.identitystore.model.CreateUserRequest) : this() {
            // Fields are assigned by reference, so the builder and the source share the same list
            // and Name instances.
            this.addresses = x.addresses
            this.displayName = x.displayName
            this.emails = x.emails
            this.identityStoreId = x.identityStoreId
            this.locale = x.locale
            this.name = x.name
            this.nickName = x.nickName
            this.phoneNumbers = x.phoneNumbers
            this.preferredLanguage = x.preferredLanguage
            this.profileUrl = x.profileUrl
            this.timezone = x.timezone
            this.title = x.title
            this.userName = x.userName
            this.userType = x.userType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.identitystore.model.CreateUserRequest = CreateUserRequest(this)

        /**
         * A <a>Name</a> object containing the name of the user.
         */
        public inline fun name(block: aws.sdk.kotlin.services.identitystore.model.Name.Builder.() -> Unit) {
            // Replaces name with a newly built Name. Nothing from a previously set name is merged
            // in.
            this.name = aws.sdk.kotlin.services.identitystore.model.Name(block)
        }
        // Fills a missing identityStoreId with an empty string so build() passes the
        // requireNotNull check instead of throwing. Optional fields stay null. Returns the same
        // builder for chaining.
        internal fun correctErrors(): Builder {
            if (identityStoreId == null) { identityStoreId = "" }
            return this
        }
    }
}
