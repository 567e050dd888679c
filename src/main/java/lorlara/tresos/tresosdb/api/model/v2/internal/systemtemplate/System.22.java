package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.merge.References;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.merge.ManualModelMerge;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Persistent System entity whose attributes can also be read and written by name through the
 * model* methods.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {
  
  /**
   * Returns an empty list when the attribute is not valid and a single value otherwise. An unknown
   * name throws TresosDBException with code 2.
   */
  public List<Object> modelGetAttribute(final String attribute) {
    final List<Object> list = new LinkedList<Object>();
    switch (attribute) {
      case "category":
        if (isCategoryValid()) {
          list.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid()) {
          list.add(getUuid());
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          list.add(getShortName());
        }
        break;
      case "systemVersion":
        if (isSystemVersionValid()) {
          list.add(getSystemVersion());
        }
        break;
      case "ecuExtractVersion":
        if (isEcuExtractVersionValid()) {
          list.add(getEcuExtractVersion());
        }
        break;
      case "pncVectorOffset":
        if (isPncVectorOffsetValid()) {
          // The primitive long is boxed, so callers always receive a Long.
          list.add(Long.valueOf(getPncVectorOffset()));
        }
        break;
      case "pncVectorLength":
        if (isPncVectorLengthValid()) {
          list.add(Long.valueOf(getPncVectorLength()));
        }
        break;
      case "containerIPduHeaderByteOrder":
        if (isContainerIPduHeaderByteOrderValid()) {
          list.add(getContainerIPduHeaderByteOrder());
        }
        break;
      default:
        throw new TresosDBException(2, "Unknown attribute " + attribute);
    }
    return list;
  }
  
  /**
   * Values come in a fixed order, but invalid ones are skipped, so a position in the list does not
   * identify an attribute.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> list = new LinkedList<Object>();
    if (isCategoryValid()) {
      list.add(getCategory());
    }
    if (isUuidValid()) {
      list.add(getUuid());
    }
    if (isShortNameValid()) {
      list.add(getShortName());
    }
    if (isSystemVersionValid()) {
      list.add(getSystemVersion());
    }
    if (isEcuExtractVersionValid()) {
      list.add(getEcuExtractVersion());
    }
    if (isPncVectorOffsetValid()) {
      list.add(Long.valueOf(getPncVectorOffset()));
    }
    if (isPncVectorLengthValid()) {
      list.add(Long.valueOf(getPncVectorLength()));
    }
    if (isContainerIPduHeaderByteOrderValid()) {
      list.add(getContainerIPduHeaderByteOrder());
    }
    return list;
  }
  
  /**
   * The value is cast to the attribute's type, so a value of another type fails with a
   * ClassCastException. The pnc vector fields expect a boxed Long here, although
   * modelGetAttributeType reports long.class.
   */
  public void modelAddAttribute(final String attribute, final Object value) {
    switch (attribute) {
      case "category":
        setCategory((java.lang.String)value);
        break;
      case "uuid":
        setUuid((java.lang.String)value);
        break;
      case "shortName":
        setShortName((java.lang.String)value);
        break;
      case "systemVersion":
        setSystemVersion((java.lang.String)value);
        break;
      case "ecuExtractVersion":
        setEcuExtractVersion((java.lang.String)value);
        break;
      case "pncVectorOffset":
        setPncVectorOffset((java.lang.Long)value);
        break;
      case "pncVectorLength":
        setPncVectorLength((java.lang.Long)value);
        break;
      case "containerIPduHeaderByteOrder":
        setContainerIPduHeaderByteOrder((ByteOrderEnum)value);
        break;
      default:
        throw new TresosDBException(2, "Unknown attribute " + attribute);
    }
  }
  
  /**
   * The value is ignored, because each attribute holds one value; removing it only marks it
   * invalid.
   */
  public void modelRemoveAttribute(final String attribute, final Object value) {
    switch (attribute) {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "systemVersion":
        setSystemVersionInvalid();
        break;
      case "ecuExtractVersion":
        setEcuExtractVersionInvalid();
        break;
      case "pncVectorOffset":
        setPncVectorOffsetInvalid();
        break;
      case "pncVectorLength":
        setPncVectorLengthInvalid();
        break;
      case "containerIPduHeaderByteOrder":
        setContainerIPduHeaderByteOrderInvalid();
        break;
      default:
        throw new TresosDBException(2, "Unknown attribute " + attribute);
    }
  }
  
  /**
   * Every known attribute of System holds a single value.
   */
  public boolean modelIsSingleValueAttribute(final String attribute) {
    switch (attribute) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "systemVersion":
        return true;
      case "ecuExtractVersion":
        return true;
      case "pncVectorOffset":
        return true;
      case "pncVectorLength":
        return true;
      case "containerIPduHeaderByteOrder":
        return true;
      default:
        throw new TresosDBException(2, "Unknown attribute " + attribute);
    }
  }
  
  public Class<?> modelGetAttributeType(final String attribute) {
    switch (attribute) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "systemVersion":
        return String.class;
      case "ecuExtractVersion":
        return String.class;
      case "pncVectorOffset":
        return long.class;
      case "pncVectorLength":
        return long.class;
      case "containerIPduHeaderByteOrder":
        return ByteOrderEnum.class;
      default:
        throw new TresosDBException(2, "Unknown attribute " + attribute);
    }
  }
  
  /**
   * A null or non-AbstractVerifier verifier only records a status entry, and only if status is not
   * null; nothing is verified then.
   */
  public void verify(final IVerifier verifier, final boolean resolveReferences, final APIOperationStatus status) {
    
    if (verifier instanceof AbstractVerifier == false) {
      if (verifier == null) {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System"));
        }
      } else if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System"));
      }
    } else {
      // Inherited checks run before the System-specific ones.
      super.verify(verifier, resolveReferences, status);
      ((AbstractVerifier)verifier).verifySystem(this, status);
      // Child elements are checked only on request, and they are always checked with
      // resolveReferences set to true.
      if (resolveReferences) {
        for (final ISystemMapping element: getMappings_().values()) {
          element.verify(verifier, true, status);
        }
        // The root software composition is optional and is skipped when absent.
        if (getRootSoftwareComposition() != null) {
          getRootSoftwareComposition().verify(verifier, true, status);
        }
        for (final IJ1939SharedAddressCluster element: getJ1939SharedAddressClusters_().values()) {
          element.verify(verifier, true, status);
        }
      }
    }
  }
  
  /**
   * Returns all custom attribute definitions of the model in the database for the class 'System'.
   * 
   * @return: All custom attribute definitions
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The lookup key is the factory's model type plus the fixed class name "System".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
      "System");
  }
  
  /**
   * Returns the custom attribute definition of the model in the database for the class 'System' and the
   * name 'attributeName'.
   * 
   * @param attributeName The name of the custom attribute, whose attribute definition is returned
   * @return The attribute definition for attribute 'attributeName'
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "System",
      attributeName);
  }
  
  /**
   * Sets the short name of the entity.
   * 
   * @param shortName: Short name to set
   * @throws TresosDBException: Failed to get or to set the short name
   */
  public void setShortName(final String shortName) throws TresosDBException {
    // Nothing happens when the new name is the same reference or an equal string; a null current
    // name never calls equals.
    if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
      // Outside a dbLoop the rename is also registered at the parent package
      if (m_dbLoop == false) {
        // Without a parent package only the entity's own name changes.
        final IEntity parent = getARPackage();
        if (parent != null) {
          if ((parent instanceof ARPackage) != false) {
            // Locking the parent keeps the package's rename of this System and the name change
            // together as one step.
            synchronized (parent) {
              ((ARPackage)parent).renameSystem(this, shortName);
              super.setShortName(shortName);
            }
            // Returns here so the short name is not set a second time below.
            return;
          } else {
            // The name stays unchanged when the parent is not an ARPackage.
            throw new TresosDBException(2,
              "parent is not derived from " + ARPackage.class.getSimpleName());
          }
        }
      }
      super.setShortName(shortName);
    }
  }
  
  /**
   * Merge data of this entity with the given entity. Uses the generic merge if the factory reports one for
   * this class, otherwise the manual merge.
   * 
   * @param source The merge source instance.
   * @param flags The merge flags.
   * @param references The references that have to be updated by the merge process.
   * @param progressMonitor The progress monitor for this merge process.
   * @param status: The operation status, where all occurring error that occur in method are set.
   */
  public void merge(final IEntity source, final IEntity.MergeFlags flags, final References references,
      final IProgressMonitor progressMonitor, final OperationStatus status) {
    final TresosDB currentDB = dbGetTresosDB();
    // The generic merge needs an attached database whose factory reports a merge for this class. A
    // detached entity always uses the manual merge.
    if ((currentDB != null) && (currentDB.getFactory().isMerged(getClassType()) != null)) {
      super.merge(source, flags, references, progressMonitor, status);
    } else {
      ManualModelMerge.mergeSystem(source, this, flags, references, progressMonitor, status);
    }
  }
}
