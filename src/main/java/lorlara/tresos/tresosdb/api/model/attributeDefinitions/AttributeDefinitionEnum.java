/*
 * Attribute definition limited to a non-empty set of allowed texts, which is checked together with
 * the proposed value at construction; the set is kept as passed in and handed out read-only.
 */
package lorlara.tresos.tresosdb.api.model.attributeDefinitions;

import java.util.Collections;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;

public class AttributeDefinitionEnum extends AbstractAttributeDefinition {

    private final Set<String> m_enumValues;

    public AttributeDefinitionEnum(IConfigurationElement attributeTag, String proposedValue, Class<?> entityClass, String label,
        String name, String description, String modelType, Set<String> enumValues) throws IllegalArgumentException {
        super(attributeTag, proposedValue, entityClass, label, name, description, modelType);
        // Null or empty sets are rejected. A null proposed value is allowed; otherwise it must be
        // in the set, so values {ON, OFF} with proposed AUTO throws.
        if (enumValues == null || enumValues.size() == 0) {
            throw new IllegalArgumentException("Attribute "+name+", Parameter enumValues.");
        }
        this.m_enumValues = enumValues;
        if (proposedValue != null && !enumValues.contains(proposedValue)) {
            throw new IllegalArgumentException("Attribute "+name+", Parameter proposedValue.");
        }
    }

    boolean isAllowedValue(String value) {
        return this.m_enumValues.contains(value);
    }

    /**
     * Returns a read-only view over the stored set, not a copy.
     */
    public Set<String> getEnumValues() {
        return Collections.unmodifiableSet(this.m_enumValues);
    }
}
