/*
 * Holds the fixed description of one custom attribute: the configuration element it was built
 * from, its proposed value as text, the entity class it applies to, display texts, its name and
 * its model type. Subclasses add type-specific limits and check them in their own constructors,
 * after this constructor has run.
 */
package lorlara.tresos.tresosdb.api.model.attributeDefinitions;

import lorlara.tresos.tresosdb.api.model.IEntity;

import org.eclipse.core.runtime.IConfigurationElement;

public abstract class AbstractAttributeDefinition {

    /**
     * The configuration element passed in at construction; the constructor does not check it, so
     * it may be null.
     */
    private final IConfigurationElement m_attributeTag;

    private final String m_proposedValue;

    private final Class<?> m_entityClass;

    private final String m_label;

    private final String m_name;

    private final String m_description;

    private final String m_modelType;

    public AbstractAttributeDefinition(
        IConfigurationElement attributeTag, String proposedValue, Class<?> entityClass, String label, String name, String description, String modelType) {
        super();

        // The name is the only parameter checked here, and a null name fails before any field is
        // set.
        if (name == null) {
            throw new IllegalArgumentException("Attribute "+name+", Parameter name must not be null.");
        }

        this.m_attributeTag = attributeTag;
        this.m_proposedValue = proposedValue;
        this.m_entityClass = entityClass;
        this.m_label = label;
        this.m_name = name;
        this.m_description = description;
        this.m_modelType = modelType;
    }

    public IConfigurationElement getAttributeTag() {
        return this.m_attributeTag;
    }

    public String getProposedValue() {
        return this.m_proposedValue;
    }

    public Class<?> getEntityClass() {
        return this.m_entityClass;
    }

    public String getLabel() {
        return this.m_label;
    }

    public String getName() {
        return this.m_name;
    }

    public String getDescription() {
        return this.m_description;
    }

    public String getModelType() {
        return this.m_modelType;
    }

    /**
     * Uses Class.isInstance, so an entity whose class is a subclass of the entity class also
     * matches, and a null entity gives false.
     */
    public boolean belongsTo(IEntity entity) {
        return this.m_entityClass.isInstance(entity);
    }

}
