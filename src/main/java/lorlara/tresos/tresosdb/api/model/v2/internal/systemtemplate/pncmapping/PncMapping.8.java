package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Model entity with two child kinds ("vfc", many; "ident", at most one), seven multi-valued
 * references and three single-valued attributes. Each kind is reached by a string name, and every
 * name switch throws TresosDBException with code 2 on an unknown name.
 */
public class PncMapping extends AbstractARObject implements IPersistentEntity, IPncMapping, IConstants,
      IModelElementNames
{
   // ===========================================================================
   // Model
   // ===========================================================================

   @Override
   public IClassEntity newInstance()
   {
      // Returns a new, empty instance. No children, references or attribute values are copied from
      // this one.
      return new PncMapping();
   }

// #####################################
// Children + Associations
// #####################################

   public String modelGetName(IClassEntity child)
   {
      // A port group reference is named "vfc" only if this object is its parent. An equal-typed
      // entity held elsewhere gets null.
      if ((child instanceof IPortGroupInSystemInstanceRef)
            && (child.modelGetParent() == this)) { return "vfc"; }
      // Compared by identity with the current ident, so a different ident object of the same type
      // is not recognised.
      if ((child instanceof IPncMappingIdent) && (getIdent() == child)) { return "ident"; }
      // Null means the entity is not a child of this mapping.
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   public List<String> modelGetChildNames()
   {
      // Built on first call, then the same unmodifiable list is returned. Callers cannot add or
      // remove names through it.
      if(s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList
         (
            "vfc", "ident"
         );

         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   public List<IClassEntity> modelGetChilds()
   {
      // Vfcs come first and the ident last, in the same order as modelGetChildNames. With no ident
      // set, only the vfcs are returned.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getVfcs_());
      IClassEntity  ident = (IClassEntity) getIdent();
      if (ident != null) results.add(ident);
      return results;
   }

   /**
    * Always returns a fresh list. An unset ident gives an empty list, not null.
    */
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
         case "vfc":
         {
            results.addAll(getVfcs_());
            break;
         }
         case "ident":
         {
            IClassEntity  ident = (IClassEntity) getIdent();
            if (ident != null) results.add(ident);
            break;
         }
         default:
         {
            throw new TresosDBException(2, "Unknown child type " + name);
         }
      }
      return results;
   }

   /**
    * The type check runs before any change, so a mismatched child leaves this object untouched.
    */
   public void modelAddChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "vfc":
            if(!(child instanceof IPortGroupInSystemInstanceRef))
            {
               throw new TresosDBException(2, "child is not derived from " + IPortGroupInSystemInstanceRef.class.getSimpleName());
            }
            addVfc((IPortGroupInSystemInstanceRef) child);
            break;
         case "ident":
            if(!(child instanceof IPncMappingIdent))
            {
               throw new TresosDBException(2, "child is not derived from " + IPncMappingIdent.class.getSimpleName());
            }
            // "ident" is single-valued, so this replaces any ident already set rather than adding
            // a second one.
            setIdent((IPncMappingIdent) child);
            break;
         default:
            throw new TresosDBException(2, "Unknown child type " + name);
      }
   }

   /**
    * Removal is dispatched by name. The child argument is used only for its type check.
    */
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "vfc":
            if(!(child instanceof IPortGroupInSystemInstanceRef))
            {
               throw new TresosDBException(2, "child is not derived from " + IPortGroupInSystemInstanceRef.class.getSimpleName());
            }
            removeVfc((IPortGroupInSystemInstanceRef) child);
            break;
         case "ident":
            if(!(child instanceof IPncMappingIdent))
            {
               throw new TresosDBException(2, "child is not derived from " + IPncMappingIdent.class.getSimpleName());
            }
            // Clears the current ident whatever object was passed in, as long as it has the right
            // type.
            setIdent(null);
            break;
         default:
            throw new TresosDBException(2, "Unknown child type " + name);
      }
   }

   /**
    * Must stay consistent with the child getters: "vfc" yields a list, "ident" yields at most one
    * entry.
    */
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
         case "vfc":
            return false;
         case "ident":
            return true;
         default:
            throw new TresosDBException(2, "Unknown child type " + name);
      }
   }

   /**
    * Neither child kind is split or ordered. Changing these flags changes how callers merge and
    * compare child lists.
    */
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         case "vfc":
            return false;
         case "ident":
            return false;
         default:
            throw new TresosDBException(2, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         case "vfc":
            return false;
         case "ident":
            return false;
         default:
            throw new TresosDBException(2, "Unknown child type " + name);
      }
   }

// #####################################
// References
// #####################################

   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         case "vfc":
            return IPortGroupInSystemInstanceRef.class;
         case "ident":
            return IPncMappingIdent.class;
         default:
            throw new TresosDBException(2, "Unknown child type " + name);
      }
   }

   /**
    * The seven names here must match the cases of every reference switch below, or lookups by one
    * of these names throw.
    */
   public List<String> modelGetReferenceNames()
   {
      if(s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList
         (
            "wakeupFrame", "pncGroup", "physicalChannel", "pncPdurGroup", "pncConsumedProvidedServiceInstanceGroup", "dynamicPncMappingPduGroup", "relevantForDynamicPncMapping"
         );

         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Concatenates all seven reference lists in the order of modelGetReferenceNames. The result
    * does not show which reference an entry came from.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // The raw Collection cast lets a typed list pass as a list of IClassEntity. Because of
      // erasure, addAll does no element check, so a non-IClassEntity element fails only when later
      // read as IClassEntity.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getWakeupFrames());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPncGroups());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPncPdurGroups());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPncConsumedProvidedServiceInstanceGroups());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getDynamicPncMappingPduGroups());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getRelevantForDynamicPncMappings());
      return results;
   }

   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
         case "wakeupFrame":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getWakeupFrames());
            break;
         }
         case "pncGroup":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPncGroups());
            break;
         }
         case "physicalChannel":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
            break;
         }
         case "pncPdurGroup":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPncPdurGroups());
            break;
         }
         case "pncConsumedProvidedServiceInstanceGroup":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPncConsumedProvidedServiceInstanceGroups());
            break;
         }
         case "dynamicPncMappingPduGroup":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getDynamicPncMappingPduGroups());
            break;
         }
         case "relevantForDynamicPncMapping":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getRelevantForDynamicPncMappings());
            break;
         }
         default:
         {
            throw new TresosDBException(2, "Unknown reference type " + name);
         }
      }
      return results;
   }

   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         case "wakeupFrame":
            return false;
         case "pncGroup":
            return false;
         case "physicalChannel":
            return false;
         case "pncPdurGroup":
            return false;
         case "pncConsumedProvidedServiceInstanceGroup":
            return false;
         case "dynamicPncMappingPduGroup":
            return false;
         case "relevantForDynamicPncMapping":
            return false;
         default:
            throw new TresosDBException(2, "Unknown reference type " + name);
      }
   }

   /**
    * Every reference is marked true here. A new reference name must also get a case, or this
    * method throws for it.
    */
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         case "wakeupFrame":
            return true;
         case "pncGroup":
            return true;
         case "physicalChannel":
            return true;
         case "pncPdurGroup":
            return true;
         case "pncConsumedProvidedServiceInstanceGroup":
            return true;
         case "dynamicPncMappingPduGroup":
            return true;
         case "relevantForDynamicPncMapping":
            return true;
         default:
            throw new TresosDBException(2, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         case "wakeupFrame":
            return false;
         case "pncGroup":
            return false;
         case "physicalChannel":
            return false;
         case "pncPdurGroup":
            return false;
         case "pncConsumedProvidedServiceInstanceGroup":
            return false;
         case "dynamicPncMappingPduGroup":
            return false;
         case "relevantForDynamicPncMapping":
            return false;
         default:
            throw new TresosDBException(2, "Unknown reference type " + name);
      }
   }

   /**
    * The reference is type-checked before it is added. A wrong type throws TresosDBException, not
    * ClassCastException.
    */
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "wakeupFrame":
            if(!(ref instanceof IFrameTriggering))
            {
               throw new TresosDBException(2, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
            }
            addWakeupFrame((IFrameTriggering)ref);
            break;
         case "pncGroup":
            if(!(ref instanceof IISignalIPduGroup))
            {
               throw new TresosDBException(2, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
            }
            // "pncGroup" and "dynamicPncMappingPduGroup" both take IISignalIPduGroup, so the name
            // alone decides which list the group joins.
            addPncGroup((IISignalIPduGroup)ref);
            break;
         case "physicalChannel":
            if(!(ref instanceof IPhysicalChannel))
            {
               throw new TresosDBException(2, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
            }
            addPhysicalChannel((IPhysicalChannel)ref);
            break;
         case "pncPdurGroup":
            if(!(ref instanceof IPdurIPduGroup))
            {
               throw new TresosDBException(2, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
            }
            addPncPdurGroup((IPdurIPduGroup)ref);
            break;
         case "pncConsumedProvidedServiceInstanceGroup":
            if(!(ref instanceof IConsumedProvidedServiceInstanceGroup))
            {
               throw new TresosDBException(2, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
            }
            addPncConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup)ref);
            break;
         case "dynamicPncMappingPduGroup":
            if(!(ref instanceof IISignalIPduGroup))
            {
               throw new TresosDBException(2, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
            }
            addDynamicPncMappingPduGroup((IISignalIPduGroup)ref);
            break;
         case "relevantForDynamicPncMapping":
            if(!(ref instanceof IEcuInstance))
            {
               throw new TresosDBException(2, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            addRelevantForDynamicPncMapping((IEcuInstance)ref);
            break;
         default:
            // The reference methods use two message texts for unknown names ("Unknown reference
            // type" and "Unknown association"). Both use code 2.
            throw new TresosDBException(2, "Unknown association " + name);
      }
   }

   /**
    * Mirrors modelAddReference. Removal goes through the typed remove method of the matching list.
    */
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "wakeupFrame":
            if(!(ref instanceof IFrameTriggering))
            {
               throw new TresosDBException(2, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
            }
            removeWakeupFrame((IFrameTriggering)ref);
            break;
         case "pncGroup":
            if(!(ref instanceof IISignalIPduGroup))
            {
               throw new TresosDBException(2, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
            }
            removePncGroup((IISignalIPduGroup)ref);
            break;
         case "physicalChannel":
            if(!(ref instanceof IPhysicalChannel))
            {
               throw new TresosDBException(2, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
            }
            removePhysicalChannel((IPhysicalChannel)ref);
            break;
         case "pncPdurGroup":
            if(!(ref instanceof IPdurIPduGroup))
            {
               throw new TresosDBException(2, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
            }
            removePncPdurGroup((IPdurIPduGroup)ref);
            break;
         case "pncConsumedProvidedServiceInstanceGroup":
            if(!(ref instanceof IConsumedProvidedServiceInstanceGroup))
            {
               throw new TresosDBException(2, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
            }
            removePncConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup)ref);
            break;
         case "dynamicPncMappingPduGroup":
            if(!(ref instanceof IISignalIPduGroup))
            {
               throw new TresosDBException(2, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
            }
            removeDynamicPncMappingPduGroup((IISignalIPduGroup)ref);
            break;
         case "relevantForDynamicPncMapping":
            if(!(ref instanceof IEcuInstance))
            {
               throw new TresosDBException(2, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            removeRelevantForDynamicPncMapping((IEcuInstance)ref);
            break;
         default:
            throw new TresosDBException(2, "Unknown association " + name);
      }
   }

   /**
    * All references are multi-valued, matching the list-returning getters above.
    */
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
         case "wakeupFrame":
            return false;
         case "pncGroup":
            return false;
         case "physicalChannel":
            return false;
         case "pncPdurGroup":
            return false;
         case "pncConsumedProvidedServiceInstanceGroup":
            return false;
         case "dynamicPncMappingPduGroup":
            return false;
         case "relevantForDynamicPncMapping":
            return false;
         default:
            throw new TresosDBException(2, "Unknown association " + name);
      }
   }

// #####################################
// Attributes
// #####################################

   private static List<String> s_modelAttributeNames = null;

   /**
    * Returns the interface a reference accepts. This must agree with the instanceof checks in
    * modelAddReference and modelRemoveReference.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
         case "wakeupFrame":
            return IFrameTriggering.class;
         case "pncGroup":
            return IISignalIPduGroup.class;
         case "physicalChannel":
            return IPhysicalChannel.class;
         case "pncPdurGroup":
            return IPdurIPduGroup.class;
         case "pncConsumedProvidedServiceInstanceGroup":
            return IConsumedProvidedServiceInstanceGroup.class;
         case "dynamicPncMappingPduGroup":
            return IISignalIPduGroup.class;
         case "relevantForDynamicPncMapping":
            return IEcuInstance.class;
         default:
            throw new TresosDBException(2, "Unknown association " + name);
      }
   }

   public List<String> modelGetAttributeNames()
   {
      if(s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList
         (
            "pncIdentifier", "shortLabel", "pncWakeupEnable"
         );

         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns at most one value. An attribute marked invalid (unset) gives an empty list, not null
    * and not a default.
    */
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch(name)
      {
         case "pncIdentifier":
         {
            if(isPncIdentifierValid()) results.add(getPncIdentifier());
            break;
         }
         case "shortLabel":
         {
            if(isShortLabelValid()) results.add(getShortLabel());
            break;
         }
         case "pncWakeupEnable":
         {
            if(isPncWakeupEnableValid()) results.add(getPncWakeupEnable());
            break;
         }
         default:
         {
            throw new TresosDBException(2, "Unknown attribute " + name);
         }
      }
      return results;
   }

   /**
    * Only valid attributes are added, so positions shift. If shortLabel is invalid, the result is
    * [pncIdentifier, pncWakeupEnable], and a two-element list cannot tell which one is missing.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      if(isPncIdentifierValid()) results.add(getPncIdentifier());
      if(isShortLabelValid()) results.add(getShortLabel());
      if(isPncWakeupEnableValid()) results.add(getPncWakeupEnable());
      return results;
   }

   /**
    * The value is cast without a type check, so a wrong type raises ClassCastException. Callers
    * must pass Long, String and Boolean to match the setters.
    */
   public void modelAddAttribute(String name, Object value)
   {
      switch(name)
      {
         case "pncIdentifier":
            setPncIdentifier((Long) value);
            break;
         case "shortLabel":
            setShortLabel((java.lang.String) value);
            break;
         case "pncWakeupEnable":
            setPncWakeupEnable((Boolean) value);
            break;
         default:
            throw new TresosDBException(2, "Unknown attribute " + name);
      }
   }

   /**
    * The value argument is ignored. Removal only marks the attribute invalid, after which the
    * getters above skip it.
    */
   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name)
      {
         case "pncIdentifier":
            setPncIdentifierInvalid();
            break;
         case "shortLabel":
            setShortLabelInvalid();
            break;
         case "pncWakeupEnable":
            setPncWakeupEnableInvalid();
            break;
         default:
            throw new TresosDBException(2, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         case "pncIdentifier":
            return true;
         case "shortLabel":
            return true;
         case "pncWakeupEnable":
            return true;
         default:
            throw new TresosDBException(2, "Unknown attribute " + name);
      }
   }

   /**
    * Reports primitive types for the number and flag attributes, while modelAddAttribute expects
    * the boxed Long and Boolean.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
         case "pncIdentifier":
            return Long.TYPE;
         case "shortLabel":
            return java.lang.String.class;
         case "pncWakeupEnable":
            return Boolean.TYPE;
         default:
            throw new TresosDBException(2, "Unknown attribute " + name);
      }
   }

   // ===========================================================================
   // Verification
   // ===========================================================================
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Checks run only for an AbstractVerifier. Any other verifier only records a status.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifyPncMapping(this, status);
         // Recursion covers all vfcs first and then the ident, if present. Each child is verified
         // recursively as well.
         if (recursive)
         {
            for (IPortGroupInSystemInstanceRef child : getVfcs_()) child.verify(verifier, true, status);
            if (getIdent() != null) getIdent().verify(verifier, true, status);
         }
      }
      else if (verifier == null)
      {
         // With no verifier, nothing is checked. A null status means the missing verifier is not
         // reported at all.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping"));
      }
      else
      {
         // The report names both the verifier's runtime class and this class, so the mismatch can
         // be traced.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping"));
      }
   }

   // ===========================================================================
   // Custom Attributes
   // ===========================================================================
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are keyed by the factory's model type and the literal "PncMapping", not by the
      // class name. A rename does not move the key.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PncMapping");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Uses the same key as getCustomAttributeDefinitions, so a name found there is found here
      // for the same model type.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PncMapping", attributeName);
   }
}
