/*
 * Reads custom attribute definitions from the platform extension registry once and answers lookups
 * by model type, entity class name and attribute name. The first lookup triggers the scan: each
 * contributed element names an entity and a model type, and each of its children becomes one typed
 * definition. Definitions are filed into one of two static maps, one for the model type "System"
 * and one for every other type. Problems are collected per entity element into a status and
 * logged, and broken children are skipped, so the scan itself does not throw.
 */
package lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal;

import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.platform.ExtensionManager;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionBoolean;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionEnum;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionFloat;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionInteger;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AttributeDefinitionString;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.InvalidRegistryObjectException;

public class AttributeDefinitionRegistry {

    /**
     * Extension point whose elements are scanned; each element names an entity class and model
     * type, and its children define that entity's attributes.
     */
    public static final String CUSTOMATTRIBUTE_EXTENSION_POINT = "lorlara.tresos.tresosdb.api.plugin.customAttributes";

    /**
     * Attribute keys read from the configuration elements. Each is read with a null default, so a
     * missing key yields null.
     */
    public static final String ATTR_ENTITYNAME = "entityName";

    public static final String ATTR_NAME = "name";

    public static final String ATTR_LABEL = "label";

    public static final String ATTR_DESCRIPTION = "description";

    public static final String ATTR_PROPOSEDVALUE = "proposedValue";

    public static final String ATTR_MODELTYPE = "modelType";

    public static final String ATTR_MAXLENGTH = "maxLength";

    public static final String ATTR_LOWERBOUND = "lowerBound";

    public static final String ATTR_UPPERBOUND = "upperBound";

    public static final String ATTR_VALUE = "value";

    /**
     * Element names of the child elements; the child's own name selects which definition subclass
     * is built.
     */
    public static final String TYPE_STRING = "String";

    public static final String TYPE_BOOLEAN = "Boolean";

    public static final String TYPE_INTEGER = "Integer";

    public static final String TYPE_FLOAT = "Float";

    public static final String TYPE_ENUM = "Enum";

    /**
     * Entity class name, then attribute name, to definition, for model type "System". Null until
     * the first lookup runs the scan.
     */
    private static HashMap<String, HashMap<String, AbstractAttributeDefinition>> s_customAttributesSystem = null;

    /**
     * Same layout as the map above, for every model type other than "System".
     */
    private static HashMap<String, HashMap<String, AbstractAttributeDefinition>> s_customAttributesSystem2 = null;

    private static void loadRegistrations() {
        // Both fields are assigned together only at the end of a finished scan, so both being
        // non-null means the scan already ran.
        if (s_customAttributesSystem != null && s_customAttributesSystem2 != null) {
            return; // loaded already
        }
        if (s_customAttributesSystem != null) {
            s_customAttributesSystem.clear();
        }
        if (s_customAttributesSystem2 != null) {
            s_customAttributesSystem2.clear();
        }

        // New maps are filled locally and stored in the static fields only after every element has
        // been handled.
        HashMap<String, HashMap<String, AbstractAttributeDefinition>> allAttributesSystem = new HashMap<String, HashMap<String, AbstractAttributeDefinition>>();
        HashMap<String, HashMap<String, AbstractAttributeDefinition>> allAttributesSystem2 = new HashMap<String, HashMap<String, AbstractAttributeDefinition>>();

        IConfigurationElement[] elements = ExtensionManager.getConfigurationElementsForPoint(CUSTOMATTRIBUTE_EXTENSION_POINT);

        for (IConfigurationElement entity : elements) {
            // One status per entity element gathers the problems of all its children and is logged
            // once, after the children loop.
            OperationStatus status = OperationStatus.getOkStatus();
            String entityClassName = ExtensionManager.getAttributeWithDef(entity, ATTR_ENTITYNAME, null);
            String modelType = ExtensionManager.getAttributeWithDef(entity, ATTR_MODELTYPE, null);
            // Gives null when the model type is missing, matches neither factory, or names no
            // known entity; the whole element is then skipped.
            Class<?> entityClass = getEntityClass(entityClassName , modelType);
            if (entityClass == null) {
                status.addStatus(TresosDBAPIOperationStatus.ATTRIBUTE_DEFINITION_UNKNOWN_ENTITY_TYPE(entityClassName, modelType));
                // TODO: how to log?
            } else {
                AbstractAttributeDefinition attribute = null;

                // Each child becomes one definition; a failure on one child is recorded and the
                // loop goes on with the next.
                for (IConfigurationElement attributeDefinition : entity.getChildren()) {
                    String name = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_NAME, null);
                    String label = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_LABEL, null);
                    String description = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_DESCRIPTION, null);
                    String defaultvalue = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_PROPOSEDVALUE, null);
                    try {
                        // TODO : set proposed value to corrent type
                        // (make a static factory 'attributeDefinition.create(...)')
                        String typeName = attributeDefinition.getName();
                        try {
                            if (TYPE_STRING.equals(typeName)) {
                                // The text is parsed by Integer.valueOf, so a value such as "ten"
                                // throws NumberFormatException, which the catch below records as a
                                // number format problem.
                                String maxLength = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_MAXLENGTH, null);
                                attribute = new AttributeDefinitionString(
                                    entity, defaultvalue, entityClass,
                                    label, name, description, modelType,
                                    maxLength == null ? null : Integer.valueOf(maxLength));
                            } else if (TYPE_BOOLEAN.equals(typeName)) {
                                attribute = new AttributeDefinitionBoolean(
                                    entity, defaultvalue, entityClass,
                                    label, name, description, modelType);
                            } else if (TYPE_INTEGER.equals(typeName)) {
                                // Both bounds are parsed before construction, so a bad number in
                                // either one stops this child before the order check runs.
                                String lowerBound = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_LOWERBOUND, null);
                                String upperBound = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_UPPERBOUND, null);
                                attribute = new AttributeDefinitionInteger(
                                    entity, defaultvalue, entityClass,
                                    label, name, description, modelType,
                                    lowerBound == null ? null : Integer.valueOf(lowerBound),
                                    upperBound == null ? null : Integer.valueOf(upperBound));
                            } else if (TYPE_FLOAT.equals(typeName)) {
                                String lowerBound = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_LOWERBOUND, null);
                                String upperBound = ExtensionManager.getAttributeWithDef(attributeDefinition, ATTR_UPPERBOUND, null);
                                attribute = new AttributeDefinitionFloat(
                                    entity, defaultvalue, entityClass,
                                    label, name, description, modelType,
                                    lowerBound == null ? null : Float.valueOf(lowerBound),
                                    upperBound == null ? null : Float.valueOf(upperBound));
                            } else if (TYPE_ENUM.equals(typeName)) {
                                // The allowed values come from the grandchild elements of this
                                // child.
                                Set<String> allowedValues = new HashSet<String>();
                                for (IConfigurationElement value : attributeDefinition.getChildren()) {
                                    // Set.add returns false on a repeat: values A, B, A record one
                                    // duplicate status and leave the set as {A, B}, and the
                                    // definition is still built.
                                    if (!allowedValues.add(ExtensionManager.getAttributeWithDef(value, ATTR_VALUE, null))) {
                                        status.addStatus(TresosDBAPIOperationStatus.ATTRIBUTE_DEFINITION_DUPLICATED_ENUM_VALUE(name, value.getName()));
                                    }
                                }
                                // A child with no value elements gives an empty set, which the
                                // constructor rejects with IllegalArgumentException.
                                attribute = new AttributeDefinitionEnum(
                                    entity, defaultvalue, entityClass,
                                    label, name, description, modelType,
                                    allowedValues);

                            } else {
                                // An unknown element name is recorded, and the continue below
                                // skips filing and moves on to the next child.
                                status.addStatus(TresosDBAPIOperationStatus.ATTRIBUTE_DEFINITION_UNKNOWN_EXTENSION_POINT_TYPE(typeName));
                                continue;
                            }
                            HashMap<String, AbstractAttributeDefinition> attributesOfEntity = null;
                            // Only the exact text "System" selects the first map. Model type is
                            // non-null here, because a null type gives no entity class above.
                            if ("System".equals(modelType)) {
                                attributesOfEntity = allAttributesSystem.get(entityClassName);
                                if (attributesOfEntity == null) {
                                    attributesOfEntity = new HashMap<String, AbstractAttributeDefinition>();
                                    allAttributesSystem.put(entityClassName, attributesOfEntity);
                                }
                            } else {
                                attributesOfEntity = allAttributesSystem2.get(entityClassName);
                                if (attributesOfEntity == null) {
                                    attributesOfEntity = new HashMap<String, AbstractAttributeDefinition>();
                                    allAttributesSystem2.put(entityClassName, attributesOfEntity);
                                }
                            }
                            // The first definition of a name for an entity wins; a later one with
                            // the same name is reported and dropped, so the earlier one stays in
                            // the map.
                            if (!attributesOfEntity.containsKey(name)) {
                                attributesOfEntity.put(name, attribute);
                            } else {
                                status.addStatus(TresosDBAPIOperationStatus.ATTRIBUTE_DEFINITION_MULTIPLE_DEFINITION(entityClassName, attribute.getName()));
                            }
                        } catch (NumberFormatException ex) {
                            status.addStatus(TresosDBAPIOperationStatus.ATTRIBUTE_DEFINITION_NUMBER_FORMAT(name, typeName));
                        } catch (InvalidRegistryObjectException ex) {
                            status.addStatus(TresosDBAPIOperationStatus.ATTRIBUTE_DEFINITION_INVALID_REGISTRY_OBJECT(name, typeName));
                        } catch (IllegalArgumentException ex) {
                            // Carries the message of the constructor that rejected the values,
                            // e.g. bad bounds, an empty enum set or a null name.
                            status.addStatus(TresosDBAPIOperationStatus.ATTRIBUTE_DEFINITION_ILLEGAL_ARGUMENT(typeName, ex.getMessage()));
                        }

                    } catch (Exception ex) {
                        // Any other exception while building or filing this child is recorded
                        // under the child's name only.
                        status.addStatus(TresosDBAPIOperationStatus.ATTRIBUTE_DEFINITION_UNABLE_TO_CREATE(name));
                    }
                }
                // Definitions already filed for this element stay in the maps whatever the status
                // says; the status is only logged.
                if (!status.isAbsolutelyOk()) {
                    ErrorLog.INSTANCE.log(status);
                    if (!status.isOk()) {
                        // TODO: what to do with this extension

                    }
                }
            }
        }

        // From here on, later lookups return early and do not scan again.
        s_customAttributesSystem = allAttributesSystem;
        s_customAttributesSystem2 = allAttributesSystem2;
        return;
    }

    /**
     * Picks the factory whose model type equals the given text and asks it for the entity class.
     * Returns null when neither factory matches or the factory knows no such entity.
     */
    private static Class<?> getEntityClass(String entityName, String modelVersion) {
        ITresosDBFactory dbFactory = null;
        // A missing model type cannot match either factory, so it gives null right away.
        if (modelVersion == null) {
            return null;
        }
        // The first-version factory is compared first, then the second-version one; a text that
        // matches neither leaves the factory null.
        if (modelVersion.equals(TresosDBFactory.getInstance().getModelType())) {
            dbFactory = TresosDBFactory.getInstance();
        } else if (modelVersion.equals(lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getModelType())) {
            dbFactory = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
        }
        if (dbFactory != null) {
            try {
                return dbFactory.getClass(entityName);
            } catch (TresosDBException ex) {
                // the factory knows no entity of that name
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, AbstractAttributeDefinition> getAttributeDefinitionsOfEntity(String modelType, String entityClassName) {
        // Runs the scan on the first call; later calls return at once.
        loadRegistrations();
        // Any other model type, null included, is looked up in the second map.
        if ("System".equals(modelType)) {
            HashMap<String, AbstractAttributeDefinition> map = s_customAttributesSystem.get(entityClassName);
            // An unknown entity gives an empty map rather than null; a known one gives a read-only
            // view over the stored map.
            return map == null ? Collections.<String, AbstractAttributeDefinition> emptyMap() : Collections.unmodifiableMap(map);
        } else {
            HashMap<String, AbstractAttributeDefinition> map = s_customAttributesSystem2.get(entityClassName);
            return map == null ? Collections.<String, AbstractAttributeDefinition> emptyMap() : Collections.unmodifiableMap(map);
        }

    }

    /**
     * Returns null when the entity has no definitions or the attribute name is not among them.
     */
    public static AbstractAttributeDefinition getAttributeDefinition(String modelType, String entityClassName, String attributeName) {
        loadRegistrations();
        // Chooses the map by the same "System" rule used when definitions are filed during the
        // scan.
        if ("System".equals(modelType)) {
            HashMap<String, AbstractAttributeDefinition> attributesOfEntity = s_customAttributesSystem.get(entityClassName);
            if (attributesOfEntity == null) {
                return null;
            }
            return attributesOfEntity.get(attributeName);
        } else {
            HashMap<String, AbstractAttributeDefinition> attributesOfEntity = s_customAttributesSystem2.get(entityClassName);
            if (attributesOfEntity == null) {
                return null;
            }
            return attributesOfEntity.get(attributeName);
        }
    }

}
