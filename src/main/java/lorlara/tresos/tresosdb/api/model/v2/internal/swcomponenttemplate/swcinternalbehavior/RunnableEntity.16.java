package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ReentrancyLevelEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RunnableEntity extends AbstractExecutableEntity
    implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {
  @Override
  public boolean modelIsReferenceAutosarOrig(String referenceType_p) {
    // The same seven keys must appear in every reference switch in this class. A key missing from
    // one of them makes that query throw TresosDBException for it.
    switch (referenceType_p) {
    case "canEnterExclusiveArea":
      return true;
    case "runsInsideExclusiveArea":
      return true;
    case "swAddrMethod":
      return true;
    case "exclusiveAreaNestingOrder":
      return true;
    case "runsInside":
      return true;
    case "canEnter":
      return true;
    // triggeredByEvent is the only reference reported false here.
    case "triggeredByEvent":
      return false;
    default:
      throw new TresosDBException(2, "Unknown reference type " + referenceType_p);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String referenceType_p) {
    // All references are unordered, so callers get no meaning from their sequence.
    switch (referenceType_p) {
    case "canEnterExclusiveArea":
      return false;
    case "runsInsideExclusiveArea":
      return false;
    case "swAddrMethod":
      return false;
    case "exclusiveAreaNestingOrder":
      return false;
    case "runsInside":
      return false;
    case "canEnter":
      return false;
    case "triggeredByEvent":
      return false;
    default:
      throw new TresosDBException(2, "Unknown reference type " + referenceType_p);
    }
  }

  @Override
  public void modelAddReference(String referenceType_p, IClassEntity reference_p) {
    switch (referenceType_p) {
    case "canEnterExclusiveArea":
      // Each type is checked before the cast, so a wrong reference raises TresosDBException with
      // code 2 instead of ClassCastException. The same check pattern is repeated in
      // modelRemoveReference.
      if (!(reference_p instanceof IExclusiveArea)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      addCanEnterExclusiveArea((IExclusiveArea) reference_p);
      break;
    case "runsInsideExclusiveArea":
      if (!(reference_p instanceof IExclusiveArea)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      addRunsInsideExclusiveArea((IExclusiveArea) reference_p);
      break;
    case "swAddrMethod":
      if (!(reference_p instanceof ISwAddrMethod)) {
        throw new TresosDBException(2,
            "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
      }
      setSwAddrMethod((ISwAddrMethod) reference_p);
      break;
    case "exclusiveAreaNestingOrder":
      if (!(reference_p instanceof IExclusiveAreaNestingOrder)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
      }
      addExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) reference_p);
      break;
    case "runsInside":
      if (!(reference_p instanceof IExclusiveArea)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      addRunsInside((IExclusiveArea) reference_p);
      break;
    case "canEnter":
      if (!(reference_p instanceof IExclusiveArea)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      addCanEnter((IExclusiveArea) reference_p);
      break;
    case "triggeredByEvent":
      if (!(reference_p instanceof IRTEEvent)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IRTEEvent.class.getSimpleName());
      }
      addTriggeredByEvent((IRTEEvent) reference_p);
      break;
    default:
      // The message here says "association", while the flag queries above say "reference type".
      // Both use code 2.
      throw new TresosDBException(2, "Unknown association " + referenceType_p);
    }
  }

  @Override
  public void modelRemoveReference(String referenceType_p, IClassEntity reference_p) {
    switch (referenceType_p) {
    case "canEnterExclusiveArea":
      if (!(reference_p instanceof IExclusiveArea)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      removeCanEnterExclusiveArea((IExclusiveArea) reference_p);
      break;
    case "runsInsideExclusiveArea":
      if (!(reference_p instanceof IExclusiveArea)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      removeRunsInsideExclusiveArea((IExclusiveArea) reference_p);
      break;
    case "swAddrMethod":
      if (!(reference_p instanceof ISwAddrMethod)) {
        throw new TresosDBException(2,
            "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
      }

      // The single value is cleared whatever ISwAddrMethod was passed, even one that is not the
      // current reference. The type check above still rejects other kinds of object.
      setSwAddrMethod(null);
      break;
    case "exclusiveAreaNestingOrder":
      if (!(reference_p instanceof IExclusiveAreaNestingOrder)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
      }
      removeExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) reference_p);
      break;
    case "runsInside":
      if (!(reference_p instanceof IExclusiveArea)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      removeRunsInside((IExclusiveArea) reference_p);
      break;
    case "canEnter":
      if (!(reference_p instanceof IExclusiveArea)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
      }
      removeCanEnter((IExclusiveArea) reference_p);
      break;
    case "triggeredByEvent":
      if (!(reference_p instanceof IRTEEvent)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IRTEEvent.class.getSimpleName());
      }
      removeTriggeredByEvent((IRTEEvent) reference_p);
      break;
    default:
      throw new TresosDBException(2, "Unknown association " + referenceType_p);
    }
  }

  /**
   * Only swAddrMethod holds one value. Adding it replaces the old value through its setter, while
   * every other reference adds to a collection.
   */
  @Override
  public boolean modelIsSingleValueReference(String referenceType_p) {
    switch (referenceType_p) {
    case "canEnterExclusiveArea":
      return false;
    case "runsInsideExclusiveArea":
      return false;
    case "swAddrMethod":
      return true;
    case "exclusiveAreaNestingOrder":
      return false;
    case "runsInside":
      return false;
    case "canEnter":
      return false;
    case "triggeredByEvent":
      return false;
    default:
      throw new TresosDBException(2, "Unknown association " + referenceType_p);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String referenceType_p) {
    switch (referenceType_p) {
    case "canEnterExclusiveArea":
      return IExclusiveArea.class;
    case "runsInsideExclusiveArea":
      return IExclusiveArea.class;
    case "swAddrMethod":
      return ISwAddrMethod.class;
    case "exclusiveAreaNestingOrder":
      return IExclusiveAreaNestingOrder.class;
    case "runsInside":
      return IExclusiveArea.class;
    case "canEnter":
      return IExclusiveArea.class;
    case "triggeredByEvent":
      return IRTEEvent.class;
    default:
      throw new TresosDBException(2, "Unknown association " + referenceType_p);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Built once and cached in a static field. The returned list is unmodifiable, so callers
    // cannot add or remove names.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("minimumStartInterval", "reentrancyLevel", "category", "uuid",
          "shortName", "symbol", "canBeInvokedConcurrently");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Gives an empty list when the attribute is not valid and one element when it is, so an empty
   * result means unset, not a failed lookup.
   */
  @Override
  public List<Object> modelGetAttribute(String attributeName_p) {
    List<Object> results = new LinkedList<>();
    switch (attributeName_p) {
    case "minimumStartInterval":
      if (isMinimumStartIntervalValid()) {
        // Boxed to Double here, while modelGetAttributeType reports the primitive double.class.
        results.add(Double.valueOf(getMinimumStartInterval()));
      }
      break;
    case "reentrancyLevel":
      if (isReentrancyLevelValid()) {
        results.add(getReentrancyLevel());
      }
      break;
    case "category":
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    case "uuid":
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    case "shortName":
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    case "symbol":
      if (isSymbolValid()) {
        results.add(getSymbol());
      }
      break;
    case "canBeInvokedConcurrently":
      if (isCanBeInvokedConcurrentlyValid()) {
        results.add(getCanBeInvokedConcurrently());
      }
      break;
    default:
      throw new TresosDBException(2, "Unknown attribute " + attributeName_p);
    }
    return results;
  }

  /**
   * Uses the order of modelGetAttributeNames but skips invalid attributes. A position in this list
   * therefore cannot be mapped back to a name. With only shortName and uuid set, the result has
   * two entries: uuid first, then shortName.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<>();
    if (isMinimumStartIntervalValid()) {
      results.add(Double.valueOf(getMinimumStartInterval()));
    }
    if (isReentrancyLevelValid()) {
      results.add(getReentrancyLevel());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isSymbolValid()) {
      results.add(getSymbol());
    }
    if (isCanBeInvokedConcurrentlyValid()) {
      results.add(getCanBeInvokedConcurrently());
    }
    return results;
  }

  /**
   * Values are cast without a check. A value of the wrong type fails with ClassCastException, not
   * TresosDBException.
   */
  @Override
  public void modelAddAttribute(String attributeName_p, Object value_p) {
    switch (attributeName_p) {
    case "minimumStartInterval":
      setMinimumStartInterval((Double) value_p);
      break;
    case "reentrancyLevel":
      setReentrancyLevel((ReentrancyLevelEnum) value_p);
      break;
    case "category":
      setCategory((String) value_p);
      break;
    case "uuid":
      setUuid((String) value_p);
      break;
    case "shortName":
      setShortName((String) value_p);
      break;
    case "symbol":
      setSymbol((String) value_p);
      break;
    case "canBeInvokedConcurrently":
      setCanBeInvokedConcurrently((Boolean) value_p);
      break;
    default:
      throw new TresosDBException(2, "Unknown attribute " + attributeName_p);
    }
  }

  /**
   * value_p is ignored. Every attribute here holds one value, so removing means marking it
   * invalid.
   */
  @Override
  public void modelRemoveAttribute(String attributeName_p, Object value_p) {
    switch (attributeName_p) {
    case "minimumStartInterval":
      setMinimumStartIntervalInvalid();
      break;
    case "reentrancyLevel":
      setReentrancyLevelInvalid();
      break;
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    case "symbol":
      setSymbolInvalid();
      break;
    case "canBeInvokedConcurrently":
      setCanBeInvokedConcurrentlyInvalid();
      break;
    default:
      throw new TresosDBException(2, "Unknown attribute " + attributeName_p);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String attributeName_p) {
    switch (attributeName_p) {
    case "minimumStartInterval":
      return true;
    case "reentrancyLevel":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "symbol":
      return true;
    case "canBeInvokedConcurrently":
      return true;
    default:
      throw new TresosDBException(2, "Unknown attribute " + attributeName_p);
    }
  }

  /**
   * Boolean and double attributes are reported as primitive classes, although the getters above
   * return them boxed.
   */
  @SuppressWarnings({ "boxing", "deprecation" })
  public Class<?> modelGetAttributeType(String attributeName_p) {
    switch (attributeName_p) {
    case "minimumStartInterval":
      return double.class;
    case "reentrancyLevel":
      return ReentrancyLevelEnum.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "symbol":
      return String.class;
    case "canBeInvokedConcurrently":
      return boolean.class;
    default:
      throw new TresosDBException(2, "Unknown attribute " + attributeName_p);
    }
  }

  /**
   * Verifies this model element completely. Provides status information to status_p.
   * 
   * {@inheritDoc}
   * 
   */
  @Override
  public void verify(IVerifier verifier_p, boolean recursive_p, APIOperationStatus status_p) {
    // Only an AbstractVerifier can check this entity. A null or foreign verifier is recorded in
    // status_p and nothing is verified.
    if (verifier_p instanceof AbstractVerifier) {
      // The inherited checks run before the runnable-specific ones, so their status entries come
      // first.
      super.verify(verifier_p, recursive_p, status_p);
      ((AbstractVerifier) verifier_p).verifyRunnableEntity(this, status_p);
      if (recursive_p) {
        // Children are always verified with recursive set to true, so one recursive call walks the
        // whole subtree below this runnable.
        for (IVariableAccess child : getDataReadAccesss_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IVariableAccess child : getDataSendPoints_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IWaitPoint child : getWaitPoints_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IServerCallPoint child : getServerCallPoints_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IModeSwitchPoint child : getModeSwitchPoints_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IVariableAccess child : getDataWriteAccesss_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IVariableAccess child : getReadLocalVariables_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IAsynchronousServerCallResultPoint child : getAsynchronousServerCallResultPoints_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IParameterAccess child : getParameterAccesss_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        // External triggering points, mode access points and arguments are iterated as plain
        // collections. The other child groups are taken from the values of maps.
        for (IExternalTriggeringPoint child : getExternalTriggeringPoints_()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IVariableAccess child : getDataReceivePointByValues_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IVariableAccess child : getWrittenLocalVariables_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IModeAccessPoint child : getModeAccessPoints_()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IInternalTriggeringPoint child : getInternalTriggeringPoints_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IVariableAccess child : getDataReceivePointByArguments_().values()) {
          child.verify(verifier_p, true, status_p);
        }
        for (IRunnableEntityArgument child : getArguments_()) {
          child.verify(verifier_p, true, status_p);
        }
      }
    } else if (verifier_p == null) {
      // A null status_p is tolerated here, so the missing or incompatible verifier then goes
      // unreported.
      if (status_p != null) {
        status_p.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
      }
    } else {
      if (status_p != null) {
        status_p.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier_p.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
      }
    }
  }

  /**
   * Definitions are looked up by the factory's model type and this class's simple name. Renaming
   * the class changes the lookup key.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
        RunnableEntity.class.getSimpleName());
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
        RunnableEntity.class.getSimpleName(), attributeName);
  }

  /**
   * Short names identify runnables within their parent, so a rename must also update the parent.
   */
  @Override
  public void setShortName(String shortName_p) throws TresosDBException {
    // Returns early when the name is unchanged, so no rename reaches the parent. The identity test
    // also covers both values being null, where equals cannot be called.
    if ((m_shortName == shortName_p) || ((m_shortName != null) && m_shortName.equals(shortName_p))) {
      return;
    }

    // as runnables are identified by short name rename at parent and set value using super (if available)
    if (!m_dbLoop) {
      // Reached only while m_dbLoop is false. With it set, the name goes straight to
      // super.setShortName and the parent is never told.
      IEntity parent = this.getSwcInternalBehavior();
      if (parent != null) {
        if (parent instanceof SwcInternalBehavior) {
          // The parent is locked across both steps so its rename and this entity's own name change
          // together. The parent rename runs first, so if it throws, the local name stays as it
          // was.
          synchronized (parent) {
            ((SwcInternalBehavior) parent).renameRunnable(this, shortName_p);
            super.setShortName(shortName_p);
          }
        }else{
          // A parent of any other type is refused rather than renamed silently, because it could
          // not keep its runnables keyed by the new name.
          throw new TresosDBException(2, "parent is not derived from " + SwcInternalBehavior.class.getSimpleName());
        }
        // The name was already set inside the lock, so falling through would set it a second time.
        return;
      }
    }

    // Covers a runnable with no parent and the m_dbLoop path. No parent index is updated.
    super.setShortName(shortName_p);
  }

}
