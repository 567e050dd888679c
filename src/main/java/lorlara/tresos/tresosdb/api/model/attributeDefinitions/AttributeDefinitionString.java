/*
 * String-typed attribute definition with an optional maximum length.
 */
package lorlara.tresos.tresosdb.api.model.attributeDefinitions;

import org.eclipse.core.runtime.IConfigurationElement;

public class AttributeDefinitionString extends AbstractAttributeDefinition {

    private final Integer m_maxLength;

    public AttributeDefinitionString(IConfigurationElement attributeTag, String proposedValue, Class<?> entityClass,
        String label, String name, String description, String modelType, Integer maxLength) {
        super(attributeTag, proposedValue, entityClass, label, name, description, modelType);
        // Null means no length was given. Zero is accepted and only negative values are rejected,
        // so -1 throws.
        if (maxLength != null && maxLength < 0) {
            throw new IllegalArgumentException("Attribute "+name+", Parameter maxLength.");
        }
        this.m_maxLength = maxLength;
    }

    public Integer getMaxLength() {
        return this.m_maxLength;
    }

}
