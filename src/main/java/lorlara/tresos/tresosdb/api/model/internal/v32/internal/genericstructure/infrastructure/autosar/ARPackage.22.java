package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Package entity with 30 containment child kinds (including nested sub-packages), no association
 * references, and three single-valued String attributes. The child-name switches below must list
 * the same names.
 */
public class ARPackage extends AbstractIdentifiable //
    implements
      IPersistentEntity,
      IIdentifiableClassEntity,
      IARPackage,
      IConstants,
      IModelElementNames
{
  /**
   * No child list of a package is ordered. An unknown name throws code 2 instead of returning
   * false.
   */
  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    switch (name)
    {
      case "subPackage" :
        return false;
      case "swAddrMethod" :
        return false;
      case "endToEndProtectionSet" :
        return false;
      case "portInterface" :
        return false;
      case "modeDeclarationGroup" :
        return false;
      case "constantSpecification" :
        return false;
      case "compuMethod" :
        return false;
      case "unit" :
        return false;
      case "datatype" :
        return false;
      case "internalBehavior" :
        return false;
      case "ecuSwComposition" :
        return false;
      case "componentType" :
        return false;
      case "bswModuleDescription" :
        return false;
      case "bswBehavior" :
        return false;
      case "system" :
        return false;
      case "abstractSignal" :
        return false;
      case "swBaseType" :
        return false;
      case "gateway" :
        return false;
      case "pdu" :
        return false;
      case "iSignal" :
        return false;
      case "frame" :
        return false;
      case "iPduGroup" :
        return false;
      case "pdurIPduGroup" :
        return false;
      case "communicationCluster" :
        return false;
      case "ecuInstance" :
        return false;
      case "swService" :
        return false;
      case "dataConstr" :
        return false;
      case "swRecordLayout" :
        return false;
      case "physicalDimension" :
        return false;
      case "implementation" :
        return false;
      default :
        throw new TresosDBException(2, "Unknown child type " + name);
    }
  }

  /**
   * Always throws: a known name is refused as unordered, and any other name is reported as
   * unknown. Both use code 2.
   */
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "subPackage" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "swAddrMethod" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "endToEndProtectionSet" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "portInterface" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "modeDeclarationGroup" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "constantSpecification" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "compuMethod" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "unit" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "datatype" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "internalBehavior" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "ecuSwComposition" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "componentType" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "bswModuleDescription" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "bswBehavior" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "system" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "abstractSignal" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "swBaseType" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "gateway" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "pdu" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "iSignal" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "frame" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "iPduGroup" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "pdurIPduGroup" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "communicationCluster" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "ecuInstance" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "swService" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "dataConstr" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "swRecordLayout" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "physicalDimension" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      case "implementation" :
        throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
      default :
        throw new TresosDBException(2, "Unknown child type " + name);
    }
  }

  /**
   * Maps a child role name to its interface type. "subPackage" maps to IARPackage, which lets
   * packages nest.
   */
  public Class<?> modelGetChildType(final String name)
  {
    switch (name)
    {
      case "endToEndProtectionSet" :
        return IEndToEndProtectionSet.class;
      case "subPackage" :
        return IARPackage.class;
      case "swAddrMethod" :
        return ISwAddrMethod.class;
      case "portInterface" :
        return IPortInterface.class;
      case "modeDeclarationGroup" :
        return IModeDeclarationGroup.class;
      case "constantSpecification" :
        return IConstantSpecification.class;
      case "compuMethod" :
        return ICompuMethod.class;
      case "unit" :
        return IUnit.class;
      case "datatype" :
        return IDatatype.class;
      case "internalBehavior" :
        return IInternalBehavior.class;
      case "ecuSwComposition" :
        return IEcuSwComposition.class;
      case "componentType" :
        return IComponentType.class;
      case "bswModuleDescription" :
        return IBswModuleDescription.class;
      case "bswBehavior" :
        return IBswBehavior.class;
      case "system" :
        return ISystem.class;
      case "abstractSignal" :
        return IAbstractSignal.class;
      case "swBaseType" :
        return ISwBaseType.class;
      case "gateway" :
        return IGateway.class;
      case "pdu" :
        return IPdu.class;
      case "iSignal" :
        return IISignal.class;
      case "frame" :
        return IFrame.class;
      case "iPduGroup" :
        return IIPduGroup.class;
      case "pdurIPduGroup" :
        return IPdurIPduGroup.class;
      case "communicationCluster" :
        return ICommunicationCluster.class;
      case "ecuInstance" :
        return IEcuInstance.class;
      case "swService" :
        return ISwService.class;
      case "dataConstr" :
        return IDataConstr.class;
      case "swRecordLayout" :
        return ISwRecordLayout.class;
      case "physicalDimension" :
        return IPhysicalDimension.class;
      case "implementation" :
        return IImplementation.class;
      default :
        throw new TresosDBException(2, "Unknown child type " + name);
    }
  }

  /**
   * A package has no association references, so every reference-related method below rejects any
   * name.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  /**
   * Returns a new, empty, mutable list on each call.
   */
  public List<IClassEntity> modelGetReferences()
  {
    final List<IClassEntity> results = new LinkedList<>();
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    // Always throws, whatever the name, since there is no association of any name.
    throw new TresosDBException(2, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    // The switch has only a default branch, so every name counts as unknown.
    switch (name)
    {
      default :
        throw new TresosDBException(2, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(2, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(2, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(2, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(2, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(2, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    // No associations exist, so this throws for any name.
    switch (name)
    {
      default :
        throw new TresosDBException(2, "Unknown association " + name);
    }
  }

  /** Lazily built, shared list of the attribute names of this entity. */
  private static List<String> s_modelAttributeNames = null;

  /**
   * No associations exist, so there is no reference type for any name.
   */
  public Class<?> modelGetReferenceType(final String name)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(2, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built on the first call. Concurrent first calls may each build a list, but the contents are
    // equal.
    if (s_modelAttributeNames == null)
    {
      // This order matches the order of values in modelGetAttributes.
      final List<String> modelAttributeNames = Arrays.asList( //
          "shortName", //
          "category", //
          "uuid" //
      );
      // Wrapped as unmodifiable because every caller receives the same shared instance.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(final String name)
  {
    // Empty when the attribute is not valid. Otherwise it holds exactly one element, because all
    // three attributes are single-valued.
    final List<Object> results = new LinkedList<>();
    switch (name)
    {
      case "shortName" :
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      case "category" :
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      case "uuid" :
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      default :
        throw new TresosDBException(2, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Values come in a fixed order (shortName, category, uuid), and invalid ones are left out, so
   * positions shift. With category unset the result is [shortName, uuid], and index 1 holds the
   * uuid.
   */
  public List<Object> modelGetAttributes()
  {
    final List<Object> results = new LinkedList<>();
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
    switch (name)
    {
      // The cast throws ClassCastException for a non-String value, while null passes the cast.
      // Since the attribute is single-valued, this replaces any earlier value.
      case "shortName" :
        setShortName((String) value);
        break;
      case "category" :
        setCategory((String) value);
        break;
      case "uuid" :
        setUuid((String) value);
        break;
      default :
        throw new TresosDBException(2, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    // The value argument is ignored; the named attribute is marked invalid whatever value is
    // passed.
    switch (name)
    {
      case "shortName" :
        setShortNameInvalid();
        break;
      case "category" :
        setCategoryInvalid();
        break;
      case "uuid" :
        setUuidInvalid();
        break;
      default :
        throw new TresosDBException(2, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch (name)
    {
      // Every attribute holds at most one value, so modelAddAttribute overwrites rather than
      // appends.
      case "shortName" :
        return true;
      case "category" :
        return true;
      case "uuid" :
        return true;
      default :
        throw new TresosDBException(2, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(final String name)
  {
    switch (name)
    {
      // All three attributes are Strings. This matches the casts in modelAddAttribute.
      case "shortName" :
        return String.class;
      case "category" :
        return String.class;
      case "uuid" :
        return String.class;
      default :
        throw new TresosDBException(2, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
  {
    // With a null status the call has no effect. Otherwise only the "not supported" status is
    // added, and no check is performed.
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // The registry is keyed by the factory's model type plus the entity name "ARPackage". That
    // string must match the name under which the definitions were registered.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ARPackage");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    // Uses the same model type and entity-name key as getCustomAttributeDefinitions, narrowed to
    // one attribute.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ARPackage", attributeName);
  }

  /**
   * Changes the short name; if this package has a parent package or AUTOSAR root, the parent
   * renames its entry first, while holding the parent's lock.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    // The comparison treats two nulls as equal and never calls equals on null, so setting the
    // current value again returns at once and the parent is never asked to rename.
    if (!(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))))
    {
      // With m_dbLoop set, the parent is not told of the change; control falls through to the
      // plain field update at the end.
      if (!m_dbLoop)
      {
        // A parent package takes precedence; the AUTOSAR root is looked up only when there is no
        // parent package.
        IEntity parent = getARPackage();
        if (parent == null)
        {
          parent = getAUTOSAR();
          if (parent != null)
          {
            // Only the concrete AUTOSAR class has renameTopLevelPackage, so any other
            // implementation of the parent type fails with code 2 before anything changes.
            if (!(parent instanceof AUTOSAR))
            {
              throw new TresosDBException(2, "parent is not derived from " + AUTOSAR.class.getSimpleName());
            }
            // The parent's entry and this object's field change under the parent's lock, so
            // threads locking the same parent see both updates or neither. If the parent's rename
            // throws, the field keeps its old value.
            synchronized (parent)
            {
              ((AUTOSAR) parent).renameTopLevelPackage(this, shortName);
              super.setShortName(shortName);
            }
            // Returns here because the field is already set; falling through would call
            // super.setShortName a second time.
            return;
          }
        }
        else
        {
          // Only the concrete ARPackage class has renameSubPackage, so any other implementation of
          // the parent type fails with code 2 before anything changes.
          if (!(parent instanceof ARPackage))
          {
            throw new TresosDBException(2, "parent is not derived from " + ARPackage.class.getSimpleName());
          }
          // Same order as for a top-level package: the parent renames its entry first, then the
          // field changes, both under the parent's lock.
          synchronized (parent)
          {
            ((ARPackage) parent).renameSubPackage(this, shortName);
            super.setShortName(shortName);
          }
          return;
        }
      }
      // Reached when m_dbLoop is set or when there is neither a parent package nor an AUTOSAR
      // root.
      super.setShortName(shortName);
    }
  }
}
