package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity for an NV block descriptor. The model* methods expose its children,
 * references and attributes by name through string switches. Any name added to one switch has to
 * be added to all the related switches, or lookups for it will throw.
 */
public class NvBlockDescriptor extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor,
    IConstants, IModelElementNames
{
    /**
     * Every branch checks the child's type before changing anything, so a wrong type throws code 2
     * and leaves the descriptor as it was. Single-valued slots are cleared by setting them to
     * null, so the instance passed in is not compared with the one held. Multi-valued slots remove
     * the given instance.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
      switch(name) 
      {
          case "nvBlockNeeds":
              if (!(child instanceof INvBlockNeeds))
              {
                  throw new TresosDBException(2, "child is not derived from " + INvBlockNeeds.class.getSimpleName());
              }
              
              setNvBlockNeeds(null);
              return;
          case "nvBlockDataMapping":
              if (!(child instanceof INvBlockDataMapping))
              {
                  throw new TresosDBException(2, "child is not derived from " + INvBlockDataMapping.class.getSimpleName());
              }
              
              removeNvBlockDataMapping((INvBlockDataMapping) child);
              return;
          case "instantiationDataDefProps":
              if (!(child instanceof IInstantiationDataDefProps))
              {
                  throw new TresosDBException(2, "child is not derived from " + IInstantiationDataDefProps.class.getSimpleName());
              }
              
              removeInstantiationDataDefProps((IInstantiationDataDefProps) child);
              return;
          case "romBlock":
              if (!(child instanceof IParameterDataPrototype))
              {
                  throw new TresosDBException(2, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
              }
              
              setRomBlock(null);
              return;
          case "ramBlock":
              if (!(child instanceof IVariableDataPrototype))
              {
                  throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
              }
              
              setRamBlock(null);
              return;
          case "clientServerPort":
              if (!(child instanceof IRoleBasedPortAssignment))
              {
                  throw new TresosDBException(2, "child is not derived from " + IRoleBasedPortAssignment.class.getSimpleName());
              }
              
              removeClientServerPort((IRoleBasedPortAssignment) child);
              return;
          case "modeSwitchEventTriggeredActivity":
              if (!(child instanceof IModeSwitchEventTriggeredActivity))
              {
                  throw new TresosDBException(2, "child is not derived from " + IModeSwitchEventTriggeredActivity.class.getSimpleName());
              }
              
              removeModeSwitchEventTriggeredActivity((IModeSwitchEventTriggeredActivity) child);
              return;
          // This slot and "writingStrategy" take the same type, so only the name tells them apart.
          // A data assignment passed under the wrong name is accepted by the type check.
          case "writingStrategyRole":
              if (!(child instanceof IRoleBasedDataAssignment))
              {
                  throw new TresosDBException(2, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
              }
              
              setWritingStrategyRole(null);
              return;
          case "writingStrategy":
              if (!(child instanceof IRoleBasedDataAssignment))
              {
                  throw new TresosDBException(2, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
              }
              
              removeWritingStrategy((IRoleBasedDataAssignment) child);
              return;
          default:
              break;
      }
      // Each name-dispatch method in this class rejects an unknown name with a TresosDBException
      // of code 2 rather than returning a default. The name sets in these switches must match one
      // another and the cached name lists.
      throw new TresosDBException(2, "Unknown child type " + name);
    }

    /**
     * Must agree with modelRemoveChild. The names answered true here are exactly those cleared
     * with a null setter there, and the rest are removed one element at a time.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
      switch(name) 
      {
          case "nvBlockNeeds":
              return true;
          case "nvBlockDataMapping":
              return false;
          case "instantiationDataDefProps":
              return false;
          case "romBlock":
              return true;
          case "ramBlock":
              return true;
          case "clientServerPort":
              return false;
          case "modeSwitchEventTriggeredActivity":
              return false;
          case "writingStrategyRole":
              return true;
          case "writingStrategy":
              return false;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown child type " + name);
    }

    /**
     * Of all the child slots, only modeSwitchEventTriggeredActivity reports true here.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
      switch(name) 
      {
          case "nvBlockNeeds":
              return false;
          case "nvBlockDataMapping":
              return false;
          case "instantiationDataDefProps":
              return false;
          case "romBlock":
              return false;
          case "ramBlock":
              return false;
          case "clientServerPort":
              return false;
          case "modeSwitchEventTriggeredActivity":
              return true;
          case "writingStrategyRole":
              return false;
          case "writingStrategy":
              return false;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown child type " + name);
    }

    /**
     * No child slot is ordered, so callers may not rely on the order of list children.
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
      switch(name) 
      {
          case "nvBlockNeeds":
              return false;
          case "nvBlockDataMapping":
              return false;
          case "instantiationDataDefProps":
              return false;
          case "romBlock":
              return false;
          case "ramBlock":
              return false;
          case "clientServerPort":
              return false;
          case "modeSwitchEventTriggeredActivity":
              return false;
          case "writingStrategyRole":
              return false;
          case "writingStrategy":
              return false;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown child type " + name);
    }

    /** Reference List Accessor */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
      switch(name) 
      {
          case "nvBlockNeeds":
              return INvBlockNeeds.class;
          case "nvBlockDataMapping":
              return INvBlockDataMapping.class;
          case "instantiationDataDefProps":
              return IInstantiationDataDefProps.class;
          case "romBlock":
              return IParameterDataPrototype.class;
          case "ramBlock":
              return IVariableDataPrototype.class;
          case "clientServerPort":
              return IRoleBasedPortAssignment.class;
          case "modeSwitchEventTriggeredActivity":
              return IModeSwitchEventTriggeredActivity.class;
          // Two names map to IRoleBasedDataAssignment, so a caller cannot work back from this type
          // to a single child name.
          case "writingStrategyRole":
              return IRoleBasedDataAssignment.class;
          case "writingStrategy":
              return IRoleBasedDataAssignment.class;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown child type " + name);
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            // The shared list is built on first use and then handed to every instance and caller.
            // It is wrapped as unmodifiable, so no caller can change the names the others see. Its
            // order is the order modelGetReferences() uses.
            List<String> modelReferenceNames = Arrays.asList(new String[]{
                "constantValueMapping",
                "dataTypeMapping",
                "timingEvent",
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * The result holds the two list references first, then the timing event. An unset timing event
     * is left out rather than added as null, so the size varies and entries cannot be matched to
     * names by position.
     */
    public List<IClassEntity> modelGetReferences()
    {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      /* List type references */
      results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());
      /* Single value references. */
      if (getTimingEvent() != null)
      {
          results.add((IClassEntity) getTimingEvent());
      }
      return results;
    }

    /** Get references */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
      // A new list is built on every call, so callers may change it freely. An unset timing event
      // gives an empty list.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) 
      {
          case "constantValueMapping":
              results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
              return results;
          case "dataTypeMapping":
              results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());
              return results;
          case "timingEvent":
              if (getTimingEvent() != null)
              {
                  results.add((IClassEntity) getTimingEvent());
              }
              return results;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
      switch(name) 
      {
          case "constantValueMapping":
              return true;
          case "dataTypeMapping":
              return true;
          case "timingEvent":
              return false;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
      switch(name) 
      {
          case "constantValueMapping":
              return true;
          case "dataTypeMapping":
              return true;
          case "timingEvent":
              return true;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown reference type " + name);
    }

    /**
     * No reference is ordered, matching the unordered child slots.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
      switch(name) 
      {
          case "constantValueMapping":
              return false;
          case "dataTypeMapping":
              return false;
          case "timingEvent":
              return false;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown reference type " + name);
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
      switch(name) 
      {
          case "constantValueMapping":
              if (!(ref instanceof IConstantSpecificationMappingSet))
              {
                  throw new TresosDBException(2, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
              }
              
              addConstantValueMapping((IConstantSpecificationMappingSet) ref);
              return;
          case "dataTypeMapping":
              if (!(ref instanceof IDataTypeMappingSet))
              {
                  throw new TresosDBException(2, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
              }
              
              addDataTypeMapping((IDataTypeMappingSet) ref);
              return;
          case "timingEvent":
              if (!(ref instanceof ITimingEvent))
              {
                  throw new TresosDBException(2, "ref is not derived from " + ITimingEvent.class.getSimpleName());
              }
              
              setTimingEvent((ITimingEvent) ref);
              return;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
      switch(name) 
      {
          case "constantValueMapping":
              if (!(ref instanceof IConstantSpecificationMappingSet))
              {
                  throw new TresosDBException(2, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
              }
              
              removeConstantValueMapping((IConstantSpecificationMappingSet) ref);
              return;
          case "dataTypeMapping":
              if (!(ref instanceof IDataTypeMappingSet))
              {
                  throw new TresosDBException(2, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
              }
              
              removeDataTypeMapping((IDataTypeMappingSet) ref);
              return;
          // As with single-valued children, the timing event is cleared whatever reference is
          // passed, as long as it is an ITimingEvent.
          case "timingEvent":
              if (!(ref instanceof ITimingEvent))
              {
                  throw new TresosDBException(2, "ref is not derived from " + ITimingEvent.class.getSimpleName());
              }
              
              setTimingEvent(null);
              return;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown association " + name);
    }

    /**
     * timingEvent is the only single-valued reference. The two mapping sets are lists and are
     * changed through add and remove.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
      switch(name) 
      {
          case "constantValueMapping":
              return false;
          case "dataTypeMapping":
              return false;
          case "timingEvent":
              return true;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown association " + name);
    }

    /** Attribute List Accessor */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
      switch(name) 
      {
          case "constantValueMapping":
              return IConstantSpecificationMappingSet.class;
          case "dataTypeMapping":
              return IDataTypeMappingSet.class;
          case "timingEvent":
              return ITimingEvent.class;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown association " + name);
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                "category",
                "uuid",
                "shortName",
                "supportDirtyFlag",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * An unset attribute gives an empty list, not null. A list holding one entry means the
     * attribute is set.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
      List<Object> results = new LinkedList<Object>();
      switch(name) 
      {
          case "category":
              if (isCategoryValid())
              {
                  results.add(getCategory());
              }
              return results;
          case "uuid":
              if (isUuidValid())
              {
                  results.add(getUuid());
              }
              return results;
          case "shortName":
              if (isShortNameValid())
              {
                  results.add(getShortName());
              }
              return results;
          case "supportDirtyFlag":
              if (isSupportDirtyFlagValid())
              {
                  results.add(getSupportDirtyFlag());
              }
              return results;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown attribute " + name);
    }

    /**
     * Only valid attributes are added. If, for example, uuid is unset, the short name moves up
     * from index 2 to index 1. Positions match modelGetAttributeNames() only when all four are
     * valid.
     */
    public List<Object> modelGetAttributes()
    {
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid())
      {
          results.add(getCategory());
      }
      if (isUuidValid())
      {
          results.add(getUuid());
      }
      if (isShortNameValid())
      {
          results.add(getShortName());
      }
      if (isSupportDirtyFlagValid())
      {
          results.add(getSupportDirtyFlag());
      }
      return results;
    }

    /**
     * Values are cast without a check, so a value of the wrong class fails with a
     * ClassCastException and not a TresosDBException.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
      switch(name) 
      {
          case "category":
              setCategory((String) value);
              return;
          case "uuid":
              setUuid((String) value);
              return;
          case "shortName":
              setShortName((String) value);
              return;
          case "supportDirtyFlag":
              // The value is cast to the boxed Boolean here, while modelGetAttributeType reports
              // the primitive boolean.class for the same attribute.
              setSupportDirtyFlag((Boolean) value);
              return;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown attribute " + name);
    }

    /**
     * The value argument is ignored. Each attribute is single-valued, so removing it only marks
     * the attribute as invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
      switch(name) 
      {
          case "category":
              setCategoryInvalid();
              return;
          case "uuid":
              setUuidInvalid();
              return;
          case "shortName":
              setShortNameInvalid();
              return;
          case "supportDirtyFlag":
              setSupportDirtyFlagInvalid();
              return;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown attribute " + name);
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
      switch(name) 
      {
          case "category":
              return true;
          case "uuid":
              return true;
          case "shortName":
              return true;
          case "supportDirtyFlag":
              return true;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name)
    {
      switch(name) 
      {
          case "category":
              return String.class;
          case "uuid":
              return String.class;
          case "shortName":
              return String.class;
          case "supportDirtyFlag":
              return boolean.class;
          default:
              break;
      }
      throw new TresosDBException(2, "Unknown attribute " + name);
    }

    /**
     * Only an AbstractVerifier checks anything. A null verifier or any other kind only records a
     * status, and nothing at all if status is null. The inherited checks run first, then this
     * type's checks, then the owned children in declaration order.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyNvBlockDescriptor(this, status);
            // Children are always verified recursively from here. The referenced mapping sets and
            // the timing event are references, not owned children, so they are never visited.
            if (recursive)
            {
                if (getNvBlockNeeds() != null)
                {
                    getNvBlockNeeds().verify(verifier, true, status);
                }
                for (INvBlockDataMapping child: getNvBlockDataMappings_())
                {
                    child.verify(verifier, true, status);
                }
                for (IInstantiationDataDefProps child: getInstantiationDataDefPropss_())
                {
                    child.verify(verifier, true, status);
                }
                if (getRomBlock() != null)
                {
                    getRomBlock().verify(verifier, true, status);
                }
                if (getRamBlock() != null)
                {
                    getRamBlock().verify(verifier, true, status);
                }
                for (IRoleBasedPortAssignment child: getClientServerPorts_())
                {
                    child.verify(verifier, true, status);
                }
                for (IModeSwitchEventTriggeredActivity child: getModeSwitchEventTriggeredActivitys_())
                {
                    child.verify(verifier, true, status);
                }
                if (getWritingStrategyRole() != null)
                {
                    getWritingStrategyRole().verify(verifier, true, status);
                }
                for (IRoleBasedDataAssignment child: getWritingStrategys_())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                // The class name is given as a literal, so it does not follow a rename of this
                // class.
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor"));
            }
        }
    }

    /**
     * The lookup is keyed by the factory's model type together with the fixed entity name
     * "NvBlockDescriptor", not the runtime class name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockDescriptor");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockDescriptor", attributeName);
    }

    /**
     * Setting ShortName also renames this descriptor in its parent
     * component type, if there is one
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The identity test lets two null names or the same instance skip everything, and the null
        // check keeps equals from being called on a null current name. An unchanged name therefore
        // never reaches the parent, so no rename is issued for a no-op.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
        {
            // When m_dbLoop is set, only the field is updated and the parent component type is not
            // asked to rename. Keep this branch if the parent's rename path ends up calling back
            // into this setter.
            if (m_dbLoop)
            {
                super.setShortName(shortName);
            }
            else
            {
                IEntity parent = getNvBlockSwComponentType();
                if (parent != null)
                {
                    // A parent of any other type fails with code 2 before anything is renamed.
                    if (!(parent instanceof NvBlockSwComponentType))
                    {
                        throw new TresosDBException(2, "parent is not derived from " + NvBlockSwComponentType.class.getSimpleName());
                    }
                    
                    // The parent is renamed first and the local name second, both under the
                    // parent's lock. If renameNvBlockDescriptor throws, this descriptor keeps its
                    // old name, so the two stay in step.
                    synchronized (parent)
                    {
                        ((NvBlockSwComponentType) parent).renameNvBlockDescriptor(this, shortName);
                        super.setShortName(shortName);
                    }
                }
                else super.setShortName(shortName);
            }
        }
    }
}
