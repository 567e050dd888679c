package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A runnable entity of a software component's internal behavior. It exposes its references and
 * attributes to the generic model layer by name, and it keeps its short name in step with the
 * owning InternalBehavior.
 */
public class RunnableEntity
    extends AbstractExecutableEntity
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               IRunnableEntity,
               IConstants,
               IModelElementNames
{
    public List<IClassEntity> modelGetReferences()
    {
        // A new list is built on every call, so callers may change it without affecting this
        // entity. References are appended one kind after another in a fixed order, and the
        // optional BSW entity is placed between readVariable and perInstanceCalprmAccess.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The detour through the raw Collection type is needed because the getters return lists of
        // the specific reference interfaces, which do not convert directly to a collection of
        // IClassEntity. The cast is unchecked, so an element that does not implement IClassEntity
        // fails only when it is later used as one.
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getSharedCalprmAccesss());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getWrittenVariables());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getCanEnterExclusiveAreas());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getRunsInsideExclusiveAreas());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getReadVariables());
        // bswEntity is single-valued and may be unset; a null entry is never added to the result.
        if(getBswEntity() != null)
        {
            results.add((IClassEntity) getBswEntity());
        }
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getPerInstanceCalprmAccesss());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getTriggeredByEvents());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // The accepted names are the same eight as in modelGetReferences(). An unknown name throws
        // instead of returning an empty list, so an empty result means a known reference with no
        // targets.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getSharedCalprmAccesss());
            } break;
            case "writtenVariable" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getWrittenVariables());
            } break;
            case "canEnterExclusiveArea" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getCanEnterExclusiveAreas());
            } break;
            case "runsInsideExclusiveArea" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getRunsInsideExclusiveAreas());
            } break;
            case "readVariable" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getReadVariables());
            } break;
            case "bswEntity" :
            {
                if(getBswEntity() != null)
                {
                    results.add((IClassEntity) getBswEntity());
                }
            } break;
            case "perInstanceCalprmAccess" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getPerInstanceCalprmAccesss());
            } break;
            case "triggeredByEvent" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getTriggeredByEvents());
            } break;
            default :
            {
                throw new TresosDBException(2, "Unknown reference type " + name);
            }
        }
        return results;
    }
    
    /**
     * None of the known references is split across packages; an unknown name throws with error
     * code 2 like the other queries.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return false;
            }
            case "writtenVariable" :
            {
                return false;
            }
            case "canEnterExclusiveArea" :
            {
                return false;
            }
            case "runsInsideExclusiveArea" :
            {
                return false;
            }
            case "readVariable" :
            {
                return false;
            }
            case "bswEntity" :
            {
                return false;
            }
            case "perInstanceCalprmAccess" :
            {
                return false;
            }
            case "triggeredByEvent" :
            {
                return false;
            }
            default :
            {
                throw new TresosDBException(2, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return true;
            }
            case "writtenVariable" :
            {
                return true;
            }
            case "canEnterExclusiveArea" :
            {
                return true;
            }
            case "runsInsideExclusiveArea" :
            {
                return true;
            }
            case "readVariable" :
            {
                return true;
            }
            case "bswEntity" :
            {
                return true;
            }
            case "perInstanceCalprmAccess" :
            {
                return true;
            }
            case "triggeredByEvent" :
            {
                // triggeredByEvent is the only reference reported as not part of the original
                // model; all the others report true.
                return false;
            }
            default :
            {
                throw new TresosDBException(2, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return false;
            }
            case "writtenVariable" :
            {
                return false;
            }
            case "canEnterExclusiveArea" :
            {
                return false;
            }
            case "runsInsideExclusiveArea" :
            {
                return false;
            }
            case "readVariable" :
            {
                return false;
            }
            case "bswEntity" :
            {
                return false;
            }
            case "perInstanceCalprmAccess" :
            {
                return false;
            }
            case "triggeredByEvent" :
            {
                return false;
            }
            default :
            {
                throw new TresosDBException(2, "Unknown reference type " + name);
            }
        }
    }
    
    /**
     * No reference of this entity is ordered, matching modelIsReferenceOrdered, so every known
     * name throws and the comparator is never used. Unknown names throw with a different message.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            }
            case "writtenVariable" :
            {
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            }
            case "canEnterExclusiveArea" :
            {
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            }
            case "runsInsideExclusiveArea" :
            {
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            }
            case "readVariable" :
            {
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            }
            case "bswEntity" :
            {
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            }
            case "perInstanceCalprmAccess" :
            {
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            }
            case "triggeredByEvent" :
            {
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            }
            default :
            {
                throw new TresosDBException(2, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                // The type checks in modelAddReference and modelRemoveReference must agree with
                // modelGetReferenceType, which maps both exclusive-area references to
                // IExclusiveArea and both variable references to IInterRunnableVariable.
                if(!(ref instanceof ICalprmElementPrototype))
                {
                    throw new TresosDBException(2, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                addSharedCalprmAccess(( ICalprmElementPrototype) ref);
            } break;
            case "writtenVariable" :
            {
                if(!(ref instanceof IInterRunnableVariable))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IInterRunnableVariable.class.getSimpleName());
                }
                addWrittenVariable(( IInterRunnableVariable) ref);
            } break;
            case "canEnterExclusiveArea" :
            {
                if(!(ref instanceof IExclusiveArea))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                addCanEnterExclusiveArea(( IExclusiveArea) ref);
            } break;
            case "runsInsideExclusiveArea" :
            {
                if(!(ref instanceof IExclusiveArea))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                addRunsInsideExclusiveArea(( IExclusiveArea) ref);
            } break;
            case "readVariable" :
            {
                if(!(ref instanceof IInterRunnableVariable))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IInterRunnableVariable.class.getSimpleName());
                }
                addReadVariable(( IInterRunnableVariable) ref);
            } break;
            case "bswEntity" :
            {
                if(!(ref instanceof IBswModuleEntity))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                // bswEntity is the only single-valued reference here, so adding one replaces any
                // earlier value instead of adding to a list.
                setBswEntity(( IBswModuleEntity) ref);
            } break;
            case "perInstanceCalprmAccess" :
            {
                if(!(ref instanceof ICalprmElementPrototype))
                {
                    throw new TresosDBException(2, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                addPerInstanceCalprmAccess(( ICalprmElementPrototype) ref);
            } break;
            case "triggeredByEvent" :
            {
                if(!(ref instanceof IRTEEvent))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                addTriggeredByEvent(( IRTEEvent) ref);
            } break;
            default :
            {
                // Unknown names here use the message "Unknown association", while the query
                // methods above use "Unknown reference type"; both use error code 2.
                throw new TresosDBException(2, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                if(!(ref instanceof ICalprmElementPrototype))
                {
                    throw new TresosDBException(2, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                removeSharedCalprmAccess(( ICalprmElementPrototype) ref);
            } break;
            case "writtenVariable" :
            {
                if(!(ref instanceof IInterRunnableVariable))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IInterRunnableVariable.class.getSimpleName());
                }
                removeWrittenVariable(( IInterRunnableVariable) ref);
            } break;
            case "canEnterExclusiveArea" :
            {
                if(!(ref instanceof IExclusiveArea))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                removeCanEnterExclusiveArea(( IExclusiveArea) ref);
            } break;
            case "runsInsideExclusiveArea" :
            {
                if(!(ref instanceof IExclusiveArea))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                removeRunsInsideExclusiveArea(( IExclusiveArea) ref);
            } break;
            case "readVariable" :
            {
                if(!(ref instanceof IInterRunnableVariable))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IInterRunnableVariable.class.getSimpleName());
                }
                removeReadVariable(( IInterRunnableVariable) ref);
            } break;
            case "bswEntity" :
            {
                if(!(ref instanceof IBswModuleEntity))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                // This clears the single BSW entity reference whatever entity is passed. The
                // argument is only type-checked and is never compared with the current value.
                setBswEntity(null);
            } break;
            case "perInstanceCalprmAccess" :
            {
                if(!(ref instanceof ICalprmElementPrototype))
                {
                    throw new TresosDBException(2, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                removePerInstanceCalprmAccess(( ICalprmElementPrototype) ref);
            } break;
            case "triggeredByEvent" :
            {
                if(!(ref instanceof IRTEEvent))
                {
                    throw new TresosDBException(2, "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                removeTriggeredByEvent(( IRTEEvent) ref);
            } break;
            default :
            {
                throw new TresosDBException(2, "Unknown association " + name);
            }
        }
    }
    
    /**
     * Only bswEntity holds at most one target; every other reference is a list.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return false;
            }
            case "writtenVariable" :
            {
                return false;
            }
            case "canEnterExclusiveArea" :
            {
                return false;
            }
            case "runsInsideExclusiveArea" :
            {
                return false;
            }
            case "readVariable" :
            {
                return false;
            }
            case "bswEntity" :
            {
                return true;
            }
            case "perInstanceCalprmAccess" :
            {
                return false;
            }
            case "triggeredByEvent" :
            {
                return false;
            }
            default :
            {
                throw new TresosDBException(2, "Unknown association " + name);
            }
        }
    }
    
    /**
     * This list is static, so it is built once and shared by all instances; it is filled on the
     * first call of modelGetAttributeNames.
     */
    private static List<String>  s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return ICalprmElementPrototype.class;
            }
            case "writtenVariable" :
            {
                return IInterRunnableVariable.class;
            }
            case "canEnterExclusiveArea" :
            {
                return IExclusiveArea.class;
            }
            case "runsInsideExclusiveArea" :
            {
                return IExclusiveArea.class;
            }
            case "readVariable" :
            {
                return IInterRunnableVariable.class;
            }
            case "bswEntity" :
            {
                return IBswModuleEntity.class;
            }
            case "perInstanceCalprmAccess" :
            {
                return ICalprmElementPrototype.class;
            }
            case "triggeredByEvent" :
            {
                return IRTEEvent.class;
            }
            default :
            {
                throw new TresosDBException(2, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            // This order defines the order used by modelGetAttributes, and the same six names must
            // appear in every attribute switch of this class.
            List<String> modelAttributeNames = Arrays.asList( "shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol");
            // Wrapping the list makes it read-only, so the shared cache cannot be changed through
            // the returned reference.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // The result is empty when the attribute is not valid and otherwise holds exactly one
        // value, so callers must check for emptiness, not for null.
        List<Object> results = new LinkedList<Object>();
        switch(name)
        {
            case "shortName" :
            {
                if(isShortNameValid())
                {
                    results.add(getShortName());
                }
            } break;
            case "category" :
            {
                if(isCategoryValid())
                {
                    results.add(getCategory());
                }
            } break;
            case "uuid" :
            {
                if(isUuidValid())
                {
                    results.add(getUuid());
                }
            } break;
            case "canBeInvokedConcurrently" :
            {
                if(isCanBeInvokedConcurrentlyValid())
                {
                    results.add(getCanBeInvokedConcurrently());
                }
            } break;
            case "minimumStartInterval" :
            {
                if(isMinimumStartIntervalValid())
                {
                    results.add(getMinimumStartInterval());
                }
            } break;
            case "symbol" :
            {
                if(isSymbolValid())
                {
                    results.add(getSymbol());
                }
            } break;
            default :
            {
                throw new TresosDBException(2, "Unknown attribute " + name);
            }
        }
        return results;
    }

     /**
      * Only valid attributes contribute a value, so positions in this list match
      * modelGetAttributeNames only when all six are valid. For example, with category invalid the
      * list has five entries and the second one is the uuid.
      */
     public List<Object> modelGetAttributes()
     {
        List<Object> results = new LinkedList<Object>();
        if(isShortNameValid())
        {
            results.add(getShortName());
        }
        if(isCategoryValid())
        {
            results.add(getCategory());
        }
        if(isUuidValid())
        {
            results.add(getUuid());
        }
        if(isCanBeInvokedConcurrentlyValid())
        {
            results.add(getCanBeInvokedConcurrently());
        }
        if(isMinimumStartIntervalValid())
        {
            results.add(getMinimumStartInterval());
        }
        if(isSymbolValid())
        {
            results.add(getSymbol());
        }
        return results;
     }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
            case "shortName" :
            {
                setShortName(( String) value);
            } break;
            case "category" :
            {
                setCategory(( String) value);
            } break;
            case "uuid" :
            {
                setUuid(( String) value);
            } break;
            case "canBeInvokedConcurrently" :
            {
                // The value must be a boxed Boolean. Other types fail with a ClassCastException
                // before the setter is reached.
                setCanBeInvokedConcurrently(( Boolean) value);
            } break;
            case "minimumStartInterval" :
            {
                // The value must already be a boxed Double. An Integer or any other type fails
                // with a ClassCastException here, even though modelGetAttributeType reports the
                // primitive double type.
                setMinimumStartInterval(( Double) value);
            } break;
            case "symbol" :
            {
                setSymbol(( String) value);
            } break;
            default :
            {
                throw new TresosDBException(2, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            case "shortName" :
            {
                // The passed value is ignored. Removing a single-valued attribute only marks it
                // invalid, so it is left out of modelGetAttribute and modelGetAttributes
                // afterwards.
                setShortNameInvalid();
            } break;
            case "category" :
            {
                setCategoryInvalid();
            } break;
            case "uuid" :
            {
                setUuidInvalid();
            } break;
            case "canBeInvokedConcurrently" :
            {
                setCanBeInvokedConcurrentlyInvalid();
            } break;
            case "minimumStartInterval" :
            {
                setMinimumStartIntervalInvalid();
            } break;
            case "symbol" :
            {
                setSymbolInvalid();
            } break;
            default :
            {
                throw new TresosDBException(2, "Unknown attribute " + name);
            }
        }
    }

    /**
     * All six attributes hold at most one value, which is why modelGetAttribute returns at most
     * one entry.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
            case "shortName" :
            {
                return true;
            }
            case "category" :
            {
                return true;
            }
            case "uuid" :
            {
                return true;
            }
            case "canBeInvokedConcurrently" :
            {
                return true;
            }
            case "minimumStartInterval" :
            {
                return true;
            }
            case "symbol" :
            {
                return true;
            }
            default :
            {
                throw new TresosDBException(2, "Unknown attribute " + name);
            }
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
            case "shortName" :
            {
                return String.class;
            }
            case "category" :
            {
                return String.class;
            }
            case "uuid" :
            {
                return String.class;
            }
            case "canBeInvokedConcurrently" :
            {
                // Primitive class objects are reported here, while modelAddAttribute expects the
                // boxed wrapper types. Callers that build values from this type must box them.
                return Boolean.TYPE;
            }
            case "minimumStartInterval" :
            {
                return Double.TYPE;
            }
            case "symbol" :
            {
                return String.class;
            }
            default :
            {
                throw new TresosDBException(2, "Unknown attribute " + name);
            }
        }
    }

	/**
     * {@inheritDoc}
     */
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus apistatus)
    {
        // Verification only reports that it is not supported; the verifier and the recursive flag
        // are never used. A null status makes this a no-op.
        if(apistatus != null)
    	{
            apistatus.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
    	}
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// The lookup key is the factory's model type together with the literal entity name
		// "RunnableEntity", so renaming this class does not change which definitions are found.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RunnableEntity");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// This uses the same key as getCustomAttributeDefinitions, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RunnableEntity", attributeName);
	}

	/**
     * {@inheritDoc}
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The identity check lets an unchanged reference, including null replacing null, return
        // without any work; the equals check below then skips a new string with equal content. A
        // null name replacing a non-null one still passes both checks and goes on to the rename.
        if(m_shortName != shortName)
        {
            if((m_shortName == null) || (!m_shortName.equals(shortName)))
            {
                // While m_dbLoop is set, the parent is not told about the new name and only this
                // entity's field changes. Outside that state, every name change goes through the
                // parent first.
                if(!m_dbLoop)
                {
                    IEntity parent = getInternalBehavior();
                    if(parent != null)
                    {
                        // A parent of any other type is rejected before anything is renamed, so on
                        // this error neither the parent nor this entity changes its name.
                        if(!(parent instanceof InternalBehavior))
                        {
                            throw new TresosDBException(2, "parent is not derived from " + InternalBehavior.class.getSimpleName());
                        }
                        // the parent keeps its runnables by name, so it is renamed there first
                        synchronized(parent)
                        {
                            (( InternalBehavior) parent).renameRunnable( this, shortName);
                            // This runs inside the same lock as the parent rename, so other code
                            // that locks the parent never sees the parent and this entity holding
                            // different names.
                            super.setShortName(shortName);
                        }
                    }
                    else
                    {
                        // With no parent there is nothing to keep in step, so only this entity's
                        // own name changes.
                        super.setShortName(shortName);
                    }
                }
                else
                {
                    super.setShortName(shortName);
                }
            }
        }
    }
}
