package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Model-element view of a client/server-to-signal-group mapping: six contained children and six
 * references, all reached by name through string switches, and no attributes. Every switch must
 * list the same names, or a name valid in one method throws "Unknown" in another.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping
    implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames{


  /*********************************** ModelElement ************************************/

  @Override
  public List<IClassEntity>
  modelGetChilds( String name ) {
    // Always a new list, so a caller can change it without touching the model. An unset single
    // child gives an empty list, while an unknown name throws instead of giving an empty list.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name) {
      case "clientID": {
        IClassEntity clientID = (IClassEntity) this.getClientID();
        if (clientID != null) { results.add(clientID); }
        break;
      }
      case "emptySignal": {
        IClassEntity emptySignal = (IClassEntity) this.getEmptySignal();
        if (emptySignal != null) { results.add(emptySignal); }
        break;
      }
      case "applicationError": {
        results.addAll( this.getApplicationErrors_() );
        break;
      }
      case "compositeTypeMapping": {
        results.addAll( this.getCompositeTypeMappings_() );
        break;
      }
      case "primitiveTypeMapping": {
        results.addAll( this.getPrimitiveTypeMappings_() );
        break;
      }
      case "sequenceCounter": {
        IClassEntity sequenceCounter = (IClassEntity) this.getSequenceCounter();
        if (sequenceCounter != null) { results.add(sequenceCounter); }
        break;
      }
      default: {
        throw new TresosDBException( 2, "Unknown child type " + name );
      }
    }

    return results;
  }


  /**
   * Single-valued children go through a setter and replace any current value; list children go
   * through add. This must match modelIsSingleValueChild.
   */
  @Override
  public void
  modelAddChild( String name, IClassEntity _child ) {
    switch(name) {
      case "clientID": {
        // The type check comes before the cast, so a wrong child raises TresosDBException rather
        // than ClassCastException.
        if(!(_child instanceof IClientIdMapping)) {throw new TresosDBException( 2, "child is not derived from " + IClientIdMapping.class.getSimpleName() );}
        this.setClientID( (IClientIdMapping) _child );
        break;
      }
      case "emptySignal": {
        if(!(_child instanceof IEmptySignalMapping)) {throw new TresosDBException( 2, "child is not derived from " + IEmptySignalMapping.class.getSimpleName() );}
        this.setEmptySignal( (IEmptySignalMapping) _child );
        break;
      }
      case "applicationError": {
        if(!(_child instanceof IApplicationErrorMapping)) {throw new TresosDBException( 2, "child is not derived from " + IApplicationErrorMapping.class.getSimpleName() );}
        this.addApplicationError( (IApplicationErrorMapping) _child );
        break;
      }
      case "compositeTypeMapping": {
        if(!(_child instanceof IClientServerCompositeTypeMapping)) {throw new TresosDBException( 2, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName() );}
        this.addCompositeTypeMapping( (IClientServerCompositeTypeMapping) _child );
        break;
      }
      case "primitiveTypeMapping": {
        if(!(_child instanceof IClientServerPrimitiveTypeMapping)) {throw new TresosDBException( 2, "child is not derived from " + IClientServerPrimitiveTypeMapping.class.getSimpleName() );}
        this.addPrimitiveTypeMapping( (IClientServerPrimitiveTypeMapping) _child );
        break;
      }
      case "sequenceCounter": {
        if(!(_child instanceof ISequenceCounterMapping)) {throw new TresosDBException( 2, "child is not derived from " + ISequenceCounterMapping.class.getSimpleName() );}
        this.setSequenceCounter( (ISequenceCounterMapping) _child );
        break;
      }
      default: {
        throw new TresosDBException( 2, "Unknown child type " + name );
      }
    }
  }


  @Override
  public void
  modelRemoveChild( String name, IClassEntity _child ) {
    switch(name) {
      case "clientID": {
        if(!(_child instanceof IClientIdMapping)) {throw new TresosDBException( 2, "child is not derived from " + IClientIdMapping.class.getSimpleName() );}
        // The passed child is only type-checked, not compared with the current value, so any
        // IClientIdMapping clears the slot whatever instance it holds.
        this.setClientID( null );
        break;
      }
      case "emptySignal": {
        // Same rule as clientID: the slot is set to null for any IEmptySignalMapping, not only the
        // one stored.
        if(!(_child instanceof IEmptySignalMapping)) {throw new TresosDBException( 2, "child is not derived from " + IEmptySignalMapping.class.getSimpleName() );}
        this.setEmptySignal( null );
        break;
      }
      case "applicationError": {
        if(!(_child instanceof IApplicationErrorMapping)) {throw new TresosDBException( 2, "child is not derived from " + IApplicationErrorMapping.class.getSimpleName() );}
        this.removeApplicationError( (IApplicationErrorMapping) _child );
        break;
      }
      case "compositeTypeMapping": {
        if(!(_child instanceof IClientServerCompositeTypeMapping)) {throw new TresosDBException( 2, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName() );}
        this.removeCompositeTypeMapping( (IClientServerCompositeTypeMapping) _child );
        break;
      }
      case "primitiveTypeMapping": {
        if(!(_child instanceof IClientServerPrimitiveTypeMapping)) {throw new TresosDBException( 2, "child is not derived from " + IClientServerPrimitiveTypeMapping.class.getSimpleName() );}
        this.removePrimitiveTypeMapping( (IClientServerPrimitiveTypeMapping) _child );
        break;
      }
      case "sequenceCounter": {
        // Same rule as clientID: any ISequenceCounterMapping clears the stored sequence counter.
        if(!(_child instanceof ISequenceCounterMapping)) {throw new TresosDBException( 2, "child is not derived from " + ISequenceCounterMapping.class.getSimpleName() );}
        this.setSequenceCounter( null );
        break;
      }
      default: {
        throw new TresosDBException( 2, "Unknown child type " + name );
      }
    }
  }


  /**
   * True exactly for the children that modelAddChild sets rather than adds: clientID, emptySignal
   * and sequenceCounter.
   */
  @Override
  public boolean
  modelIsSingleValueChild( String name ) {
    switch (name) {
      case "clientID":{
        return true;
      }
      case "emptySignal":{
        return true;
      }
      case "applicationError":{
        return false;
      }
      case "compositeTypeMapping":{
        return false;
      }
      case "primitiveTypeMapping":{
        return false;
      }
      case "sequenceCounter":{
        return true;
      }
      default:{
        throw new TresosDBException( 2, "Unknown child type " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsChildAtpSplitable( String name ) {
    switch (name) {
      case "clientID":{
        return false;
      }
      case "emptySignal":{
        return false;
      }
      case "applicationError":{
        return false;
      }
      case "compositeTypeMapping":{
        return false;
      }
      case "primitiveTypeMapping":{
        return false;
      }
      case "sequenceCounter":{
        return false;
      }
      default:{
        throw new TresosDBException( 2, "Unknown child type " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsChildOrdered( String name ) {
    switch (name) {
      case "clientID":{
        return false;
      }
      case "emptySignal":{
        return false;
      }
      case "applicationError":{
        return false;
      }
      case "compositeTypeMapping":{
        return false;
      }
      case "primitiveTypeMapping":{
        return false;
      }
      case "sequenceCounter":{
        return false;
      }
      default:{
        throw new TresosDBException( 2, "Unknown child type " + name );
      }
    }
  }

  /**
   * Every known name throws because modelIsChildOrdered is false for all of them; if a child
   * becomes ordered, both methods must change together.
   */
  public void
  modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator ) {
    switch (name) {
      case "clientID":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "emptySignal":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "applicationError":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "compositeTypeMapping":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "primitiveTypeMapping":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "sequenceCounter":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      default:{
        throw new TresosDBException( 2, "Unknown child type " + name );
      }
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * Each type here must be the one checked by instanceof in modelAddChild for the same name.
   */
  public Class<?>
  modelGetChildType( String name ) {
    switch (name) {
      case "clientID":{
        return IClientIdMapping.class;
      }
      case "emptySignal":{
        return IEmptySignalMapping.class;
      }
      case "applicationError":{
        return IApplicationErrorMapping.class;
      }
      case "compositeTypeMapping":{
        return IClientServerCompositeTypeMapping.class;
      }
      case "primitiveTypeMapping":{
        return IClientServerPrimitiveTypeMapping.class;
      }
      case "sequenceCounter":{
        return ISequenceCounterMapping.class;
      }
      default:{
        throw new TresosDBException( 2, "Unknown child type " + name );
      }
    }
  }


  /**
   * The returned list must stay in step with the cases in modelGetReferences(String) and
   * modelAddReference, which throw for any other name.
   */
  @Override
  public List<String>
  modelGetReferenceNames() {
    // Built on the first call and then shared by every instance; wrapping it as unmodifiable keeps
    // a caller from changing the names seen by all others.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        new String[] { "responseGroup", "requestGroup", "operation", "portPrototype", "componentPrototype", "compositionPrototype" }
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }


  public List<IClassEntity>
  modelGetReferences() {

    // Follows the order of modelGetReferenceNames and skips unset single references, so the result
    // can be shorter than the name list, down to empty.
    List<IClassEntity>results=new LinkedList<IClassEntity>();
    if( getResponseGroup() !=null){
      results.add((IClassEntity)getResponseGroup());
    }
    if( getRequestGroup() !=null){
      results.add((IClassEntity)getRequestGroup());
    }
    if( getOperation() !=null){
      results.add((IClassEntity)getOperation());
    }
    if( getPortPrototype() !=null){
      results.add((IClassEntity)getPortPrototype());
    }
    // Component prototypes are multi-valued, so all of them are appended, after the port prototype
    // and before the composition prototype. The cast through the raw Collection only satisfies the
    // compiler; each element is still read as an IClassEntity.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
    if( getCompositionPrototype() !=null){
      results.add((IClassEntity)getCompositionPrototype());
    }
    return results;
  }


  /**
   * Same null rule as modelGetChilds: an empty list means the reference is unset, and an unknown
   * name throws.
   */
  @Override
  public List<IClassEntity>
  modelGetReferences( String name ) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name) {
      case "responseGroup": {
        if( getResponseGroup() != null) { results.add((IClassEntity)getResponseGroup()); }

        break;
      }
      case "requestGroup": {
        if( getRequestGroup() != null) { results.add((IClassEntity)getRequestGroup()); }

        break;
      }
      case "operation": {
        if( getOperation() != null) { results.add((IClassEntity)getOperation()); }

        break;
      }
      case "portPrototype": {
        if( getPortPrototype() != null) { results.add((IClassEntity)getPortPrototype()); }

        break;
      }
      case "componentPrototype": {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
        break;
      }
      case "compositionPrototype": {
        if( getCompositionPrototype() != null) { results.add((IClassEntity)getCompositionPrototype()); }

        break;
      }
      default: {
        throw new TresosDBException( 2, "Unknown reference type " + name );
      }
    }

    return results;
  }


  @Override
  public boolean
  modelIsReferenceAtpSplitable( String name ) {
    switch (name) {
      case "responseGroup":{
        return false;
      }
      case "requestGroup":{
        return false;
      }
      case "operation":{
        return false;
      }
      case "portPrototype":{
        return false;
      }
      case "componentPrototype":{
        return false;
      }
      case "compositionPrototype":{
        return false;
      }
      default:{
        throw new TresosDBException( 2, "Unknown reference type " + name );
      }
    }
  }


  /**
   * All six references give true here.
   */
  @Override
  public boolean
  modelIsReferenceAutosarOrig( String name ) {
    switch (name) {
      case "responseGroup":{
        return true;
      }
      case "requestGroup":{
        return true;
      }
      case "operation":{
        return true;
      }
      case "portPrototype":{
        return true;
      }
      case "componentPrototype":{
        return true;
      }
      case "compositionPrototype":{
        return true;
      }
      default:{
        throw new TresosDBException( 2, "Unknown reference type " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsReferenceOrdered( String name ) {
    switch (name) {
      case "responseGroup":{
        return false;
      }
      case "requestGroup":{
        return false;
      }
      case "operation":{
        return false;
      }
      case "portPrototype":{
        return false;
      }
      case "componentPrototype":{
        return false;
      }
      case "compositionPrototype":{
        return false;
      }
      default:{
        throw new TresosDBException( 2, "Unknown reference type " + name );
      }
    }
  }


  /**
   * Every known name throws because modelIsReferenceOrdered is false for all of them.
   */
  public void
  modelSortOrderedReferences( String name, Comparator<IClassEntity> _comparator ) {
    switch (name) {
      case "responseGroup":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "requestGroup":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "operation":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "portPrototype":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "componentPrototype":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      case "compositionPrototype":{
        throw new TresosDBException( 2, "Containment reference " + name + " is not ordered" );
      }
      default:{
        throw new TresosDBException( 2, "Unknown reference type " + name );
      }
    }
  }


  /**
   * Single references replace the current target; componentPrototype is the only list and is
   * appended to. This must match modelIsSingleValueReference.
   */
  @Override
  public void
  modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "responseGroup": {
        if (!(ref instanceof ISystemSignalGroup)) { throw new TresosDBException( 2, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName() ); }

        this.setResponseGroup( (ISystemSignalGroup) ref );
        break;
      }
      case "requestGroup": {
        if (!(ref instanceof ISystemSignalGroup)) { throw new TresosDBException( 2, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName() ); }

        this.setRequestGroup( (ISystemSignalGroup) ref );
        break;
      }
      case "operation": {
        if (!(ref instanceof IOperationPrototype)) { throw new TresosDBException( 2, "ref is not derived from " + IOperationPrototype.class.getSimpleName() ); }

        this.setOperation( (IOperationPrototype) ref );
        break;
      }
      case "portPrototype": {
        if (!(ref instanceof IPortPrototype)) { throw new TresosDBException( 2, "ref is not derived from " + IPortPrototype.class.getSimpleName() ); }

        this.setPortPrototype( (IPortPrototype) ref );
        break;
      }
      case "componentPrototype": {
        if (!(ref instanceof IComponentPrototype)) { throw new TresosDBException( 2, "ref is not derived from " + IComponentPrototype.class.getSimpleName() ); }

        // Adds one more entry rather than replacing the existing ones.
        this.addComponentPrototype( (IComponentPrototype) ref );
        break;
      }
      case "compositionPrototype": {
        if (!(ref instanceof ISoftwareComposition)) { throw new TresosDBException( 2, "ref is not derived from " + ISoftwareComposition.class.getSimpleName() ); }

        this.setCompositionPrototype( (ISoftwareComposition) ref );
        break;
      }
      default: {
        throw new TresosDBException( 2, "Unknown association " + name );
      }
    }
  }


  @Override
  public void
  modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "responseGroup": {
        if (!(ref instanceof ISystemSignalGroup)) { throw new TresosDBException( 2, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName() ); }

        // As with single-valued children, only the type of ref is checked; the current response
        // group is cleared even if ref is a different signal group.
        this.setResponseGroup( null );
        break;
      }
      case "requestGroup": {
        if (!(ref instanceof ISystemSignalGroup)) { throw new TresosDBException( 2, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName() ); }

        this.setRequestGroup( null );
        break;
      }
      case "operation": {
        if (!(ref instanceof IOperationPrototype)) { throw new TresosDBException( 2, "ref is not derived from " + IOperationPrototype.class.getSimpleName() ); }

        this.setOperation( null );
        break;
      }
      case "portPrototype": {
        if (!(ref instanceof IPortPrototype)) { throw new TresosDBException( 2, "ref is not derived from " + IPortPrototype.class.getSimpleName() ); }

        this.setPortPrototype( null );
        break;
      }
      case "componentPrototype": {
        if (!(ref instanceof IComponentPrototype)) { throw new TresosDBException( 2, "ref is not derived from " + IComponentPrototype.class.getSimpleName() ); }

        // Unlike the single references, this removes the given prototype itself, so other
        // component prototypes stay.
        this.removeComponentPrototype( (IComponentPrototype) ref );
        break;
      }
      case "compositionPrototype": {
        if (!(ref instanceof ISoftwareComposition)) { throw new TresosDBException( 2, "ref is not derived from " + ISoftwareComposition.class.getSimpleName() ); }

        this.setCompositionPrototype( null );
        break;
      }
      default: {
        throw new TresosDBException( 2, "Unknown association " + name );
      }
    }
  }


  /**
   * Only componentPrototype is multi-valued.
   */
  @Override
  public boolean
  modelIsSingleValueReference(String name) {
    switch (name) {
      case "responseGroup":{
        return true;
      }
      case "requestGroup":{
        return true;
      }
      case "operation":{
        return true;
      }
      case "portPrototype":{
        return true;
      }
      case "componentPrototype":{
        return false;
      }
      case "compositionPrototype":{
        return true;
      }
      default:{
        throw new TresosDBException( 2, "Unknown association " + name );
      }
    }
  }


  /**
   * Must match the instanceof checks in modelAddReference; both signal-group references share one
   * type.
   */
  public Class<?>
  modelGetReferenceType( String name ) {
    switch (name) {
      case "responseGroup": {
        return ISystemSignalGroup.class;
      }
      case "requestGroup": {
        return ISystemSignalGroup.class;
      }
      case "operation": {
        return IOperationPrototype.class;
      }
      case "portPrototype": {
        return IPortPrototype.class;
      }
      case "componentPrototype": {
        return IComponentPrototype.class;
      }
      case "compositionPrototype": {
        return ISoftwareComposition.class;
      }
      default:{
        throw new TresosDBException( 2, "Unknown association " + name );
      }
    }
  }


  /**
   * This element has no attributes, so every attribute method below either gives an empty result
   * or throws for any name.
   */
  @Override
  public List<String>
  modelGetAttributeNames() {
    return Collections.emptyList();
  }


  @Override
  public List<Object>
  modelGetAttribute( String name) {

    throw new TresosDBException( 2, name + " is not an attribute");
  }


  /**
   * A new empty list on each call, so a caller can add to it without effect on the model.
   */
  public List<Object>
  modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    return results;
  }


  @Override
  public void
  modelAddAttribute( String name, Object value)  {
    // Only a default branch: every name is unknown, including null-free names that look valid.
    switch(name)  {
      default:{
        throw new TresosDBException( 2, "Unknown attribute " + name );
      }
    }
  }


  @Override
  public void
  modelRemoveAttribute(String name, Object value) {
    switch(name) {
      default:{
        throw new TresosDBException( 2, "Unknown attribute " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsSingleValueAttribute(String name) {
    switch (name) {
      default:{
        throw new TresosDBException( 2, "Unknown attribute " + name );
      }
    }
  }


  public Class<?>
  modelGetAttributeType(String name) {
    switch (name) {
      default:{
        throw new TresosDBException( 2, "Unknown attribute " + name );
      }
    }
  }

  /*********************************** ModelElement ************************************/


  /**************************** APIModelElement ****************************************/

  @Override
  public void
  verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
    // No checks are run; the element only reports that verification is not supported, and with a
    // null status it does nothing at all. The recursive flag is ignored, so children are not
    // visited either.
    if (status != null) { status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping") ); }

    return;
  }


  @Override
  public Map<String, AbstractAttributeDefinition>
  getCustomAttributeDefinitions() {
    // The lookup key is the factory's model type plus this entity name; the string must match the
    // name under which definitions are registered, or nothing is found.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        this.dbGetFactory().getModelType(), "ClientServerToSignalGroupMapping");
  }

  @Override
  public AbstractAttributeDefinition
  getCustomAttributeDefinition( String attributeName ) {
    // Same key as getCustomAttributeDefinitions, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(
          this.dbGetFactory().getModelType(), "ClientServerToSignalGroupMapping", attributeName);
  }
  /**************************** APIModelElement ****************************************/

}
