/*
 * Boolean-typed attribute definition that adds no fields or checks to the base class, so any
 * proposed value text is accepted.
 */
package lorlara.tresos.tresosdb.api.model.attributeDefinitions;

import org.eclipse.core.runtime.IConfigurationElement;

public class AttributeDefinitionBoolean extends AbstractAttributeDefinition {

    public AttributeDefinitionBoolean(IConfigurationElement attributeTag,
        String proposedValue, Class<?> entityClass, String label,
        String name, String description, String modelType) {
        super(attributeTag, proposedValue, entityClass, label, name, description, modelType);
    }

}
