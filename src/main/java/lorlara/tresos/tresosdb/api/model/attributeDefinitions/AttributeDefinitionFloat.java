/*
 * Float-typed attribute definition with optional lower and upper bounds, which the registry parses
 * from text before they are checked for order here.
 */
package lorlara.tresos.tresosdb.api.model.attributeDefinitions;

import org.eclipse.core.runtime.IConfigurationElement;

public class AttributeDefinitionFloat extends AbstractAttributeDefinition {

    private final Float m_lowerBound;

    private final Float m_upperBound;

    public AttributeDefinitionFloat(
        IConfigurationElement attributeTag, String proposedValue, Class<?> entityClass, String label,
        String name, String description, String modelType, Float lowerBound, Float upperBound) {
        super(attributeTag, proposedValue, entityClass, label, name, description, modelType);
        // Order is checked only when both bounds are given, and upper must be strictly greater:
        // 1.5 and 1.5 throws, just as 2.0 and 1.0 does.
        if (lowerBound != null && upperBound != null) {
            if (upperBound.compareTo(lowerBound) <= 0) {
                throw new IllegalArgumentException("Attribute "+name+", upperBound is smaller as lowerBound.");
            }
        }
        this.m_lowerBound = lowerBound;
        this.m_upperBound = upperBound;
    }

    public Float getLowerBound() {
        return this.m_lowerBound;
    }

    public Float getUpperBound() {
        return this.m_upperBound;
    }

}
