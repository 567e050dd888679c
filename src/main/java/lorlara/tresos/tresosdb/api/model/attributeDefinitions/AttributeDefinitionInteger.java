/*
 * Integer-typed attribute definition with optional lower and upper bounds, either of which may be
 * null.
 */
package lorlara.tresos.tresosdb.api.model.attributeDefinitions;

import org.eclipse.core.runtime.IConfigurationElement;

public class AttributeDefinitionInteger extends AbstractAttributeDefinition {

    /**
     * Null means no lower bound was given; it is then not compared with the upper bound.
     */
    private final Integer m_lowerBound;

    private final Integer m_upperBound;

    public AttributeDefinitionInteger(
        IConfigurationElement attributeTag, String proposedValue, Class<?> entityClass, String label,
        String name, String description, String modelType, Integer lowerBound, Integer upperBound) {
        super(attributeTag, proposedValue, entityClass, label, name, description, modelType);
        // With both bounds present, the upper one must exceed the lower one: 0 and 10 pass, while
        // 10 and 10 or 10 and 0 throw IllegalArgumentException.
        if (lowerBound != null && upperBound != null) {
            if (upperBound.compareTo(lowerBound) <= 0) {
                throw new IllegalArgumentException("Attribute "+name+", upperBound is smaller as lowerBound.");
            }
        }
        this.m_lowerBound = lowerBound;
        this.m_upperBound = upperBound;
    }

    public Integer getLowerBound() {
        return this.m_lowerBound;
    }

    public Integer getUpperBound() {
        return this.m_upperBound;
    }

}
