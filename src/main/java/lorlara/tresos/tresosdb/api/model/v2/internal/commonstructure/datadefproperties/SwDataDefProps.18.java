package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Model entity with eight single-valued child slots and nine references, each addressed by a fixed
 * string name. Every name-based method throws TresosDBException with code 2 for a name outside its
 * list.
 */
public class SwDataDefProps extends AbstractARObject implements
      IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {

  // From: IClassEntity -------------------------------------------

  @Override
  public IClassEntity modelGetParent() {
    // Owners are tried in this fixed order and the first non-null one is returned, so if more than
    // one owner is set, the earlier getter wins. Reordering these checks changes which parent is
    // reported. Returns null when no owner is set.
    IClassEntity parent = (IClassEntity) getMcDataInstance();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getImplementationDataTypeElement();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getFlatInstanceDescriptor();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getSystemSignal();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getISignal();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getDataPrototypeTransformationProps();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getAutosarDataType();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getApplicationCompositeElementDataPrototype();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getAutosarDataPrototype();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getParameterAccess();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getPerInstanceMemory();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getInstantiationDataDefProps();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getCompositeNetworkRepresentation();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getSenderComSpec();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getReceiverComSpec();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getDiagnosticDataElement();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getDiagnosticEnvDataElementCondition();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getDltArgument();
    if (parent != null)
      return parent;

    // This uses getSwPointerTargetProps0, which is a different getter from the
    // getSwPointerTargetProps child slot used below.
    parent = (IClassEntity) getSwPointerTargetProps0();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getSwServiceArg();
    if (parent != null)
      return parent;

    parent = (IClassEntity) getSwSystemconst();
    if (parent != null)
      return parent;

    return null;
  }

  /**
   * This walks the whole owner chain of modelGetParent, so it costs up to twenty getter calls when
   * no parent is set.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Returns a fresh, empty instance. No slots or references of this object are copied.
    return new SwDataDefProps();
  }

  @Override
  public String modelGetName(IClassEntity p_entity) {

    // Matching is by identity (==), not equals. An entity equal to the child but not the same
    // object gets no name. A null entity fails every instanceof test and yields null.
    if (p_entity instanceof ISwDataDependency)
      if (getSwDataDependency() == p_entity)
        return "swDataDependency";

    if (p_entity instanceof ISwPointerTargetProps)
      if (getSwPointerTargetProps() == p_entity)
        return "swPointerTargetProps";

    if (p_entity instanceof ISwCalprmAxisSet)
      if (getSwCalprmAxisSet() == p_entity)
        return "swCalprmAxisSet";

    if (p_entity instanceof ITimeValue)
      if (getSwRefreshTiming() == p_entity)
        return "swRefreshTiming";

    if (p_entity instanceof ISwTextProps)
      if (getSwTextProps() == p_entity)
        return "swTextProps";

    if (p_entity instanceof IValueSpecification)
      if (getInvalidValue() == p_entity)
        return "invalidValue";

    if (p_entity instanceof ISwBitRepresentation)
      if (getSwBitRepresentation() == p_entity)
        return "swBitRepresentation";

    if (p_entity instanceof IAutosarVariableRef)
      if (getAutosarVariable() == p_entity)
        return "autosarVariable";

    // Returned when the entity is not the object currently held in any of the eight child slots.
    return null;
  }

  // IClassEntity ------------------------------------------------

  public boolean modelAcceptsChilds() {
    // Always true. The names of the accepted children come from modelGetChildNames.
    return true;
  }
  
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built lazily, without locking. A racing first call may build the list twice with the same
    // contents. The names and their order must match the cases in the child switches and the order
    // in modelGetChilds.
    if( s_modelChildNames == null ) {
      final List<String> modelChildNames = 
          Arrays.asList( 
             new String[] {
                "swDataDependency" ,
                "swPointerTargetProps" ,
                "swCalprmAxisSet" ,
                "swRefreshTiming" ,
                "swTextProps" ,
                "invalidValue" ,
                "swBitRepresentation" ,
                "autosarVariable" 
             }
          );
      
      // Wrapped so callers sharing this static list cannot modify it.
      s_modelChildNames = 
          Collections.unmodifiableList( modelChildNames );
    }
    
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new list on each call. Unset slots are skipped, so the result holds 0 to 8 entries in the
    // order of modelGetChildNames.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    IClassEntity swDataDependency = 
         (IClassEntity) getSwDataDependency();
    if( swDataDependency != null )
      results.add( swDataDependency );
    
    IClassEntity swPointerTargetProps = 
         (IClassEntity) getSwPointerTargetProps();
    if( swPointerTargetProps != null )
      results.add( swPointerTargetProps );
    
    IClassEntity swCalprmAxisSet = 
         (IClassEntity) getSwCalprmAxisSet();
    if( swCalprmAxisSet != null )
      results.add( swCalprmAxisSet );
    
    IClassEntity swRefreshTiming = 
         (IClassEntity) getSwRefreshTiming();
    if( swRefreshTiming != null )
      results.add( swRefreshTiming );
    
    IClassEntity swTextProps = 
         (IClassEntity) getSwTextProps();
    if( swTextProps != null )
      results.add( swTextProps );
    
    IClassEntity invalidValue = 
         (IClassEntity) getInvalidValue();
    if( invalidValue != null )
      results.add( invalidValue );
    
    IClassEntity swBitRepresentation = 
         (IClassEntity) getSwBitRepresentation();
    if( swBitRepresentation != null )
      results.add( swBitRepresentation );
    
    IClassEntity autosarVariable = 
         (IClassEntity) getAutosarVariable();
    if( autosarVariable != null )
      results.add( autosarVariable );
    
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds( final String name ) {
    // Holds at most one entity, because every child slot is single-valued; it is empty when the
    // slot is unset.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // A null name makes the String switch throw NullPointerException. An unknown name throws
    // TresosDBException with code 2.
    switch(name) {
    
    case "swDataDependency": {
      final IClassEntity swDataDependency = 
            (IClassEntity) getSwDataDependency();
      if( swDataDependency != null )
        results.add( swDataDependency );
      break;
    }
    
    case "swPointerTargetProps": {
      final IClassEntity swPointerTargetProps = 
            (IClassEntity) getSwPointerTargetProps();
      if( swPointerTargetProps != null )
        results.add( swPointerTargetProps );
      break;
    }
    
    case "swCalprmAxisSet": {
      final IClassEntity swCalprmAxisSet = 
            (IClassEntity) getSwCalprmAxisSet();
      if( swCalprmAxisSet != null )
        results.add( swCalprmAxisSet );
      break;
    }
    
    case "swRefreshTiming": {
      final IClassEntity swRefreshTiming = 
            (IClassEntity) getSwRefreshTiming();
      if( swRefreshTiming != null )
        results.add( swRefreshTiming );
      break;
    }
    
    case "swTextProps": {
      final IClassEntity swTextProps = 
            (IClassEntity) getSwTextProps();
      if( swTextProps != null )
        results.add( swTextProps );
      break;
    }
    
    case "invalidValue": {
      final IClassEntity invalidValue = 
            (IClassEntity) getInvalidValue();
      if( invalidValue != null )
        results.add( invalidValue );
      break;
    }
    
    case "swBitRepresentation": {
      final IClassEntity swBitRepresentation = 
            (IClassEntity) getSwBitRepresentation();
      if( swBitRepresentation != null )
        results.add( swBitRepresentation );
      break;
    }
    
    case "autosarVariable": {
      final IClassEntity autosarVariable = 
            (IClassEntity) getAutosarVariable();
      if( autosarVariable != null )
        results.add( autosarVariable );
      break;
    }
    
    default:
      throw new TresosDBException( 2, "Unknown child type " + name );
    }
    
    return results;
  }

  @Override
  public void modelAddChild(
          final String name, 
          final IClassEntity child ) {

    // Each case checks the child's type before calling the typed setter, so a wrong type (or null)
    // throws here rather than failing with a ClassCastException. The interfaces checked must stay
    // in step with modelGetChildType.
    switch(name) {
    
    case "swDataDependency":
      
      if(!(child instanceof ISwDataDependency))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwDataDependency.class.getSimpleName() );
      
      setSwDataDependency((ISwDataDependency)child);
      break;
    
    case "swPointerTargetProps":
      
      if(!(child instanceof ISwPointerTargetProps))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwPointerTargetProps.class.getSimpleName() );
      
      setSwPointerTargetProps((ISwPointerTargetProps)child);
      break;
    
    case "swCalprmAxisSet":
      
      if(!(child instanceof ISwCalprmAxisSet))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwCalprmAxisSet.class.getSimpleName() );
      
      setSwCalprmAxisSet((ISwCalprmAxisSet)child);
      break;
    
    case "swRefreshTiming":
      
      if(!(child instanceof ITimeValue))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ITimeValue.class.getSimpleName() );
      
      setSwRefreshTiming((ITimeValue)child);
      break;
    
    case "swTextProps":
      
      if(!(child instanceof ISwTextProps))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwTextProps.class.getSimpleName() );
      
      setSwTextProps((ISwTextProps)child);
      break;
    
    case "invalidValue":
      
      if(!(child instanceof IValueSpecification))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                IValueSpecification.class.getSimpleName() );
      
      setInvalidValue((IValueSpecification)child);
      break;
    
    case "swBitRepresentation":
      
      if(!(child instanceof ISwBitRepresentation))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwBitRepresentation.class.getSimpleName() );
      
      setSwBitRepresentation((ISwBitRepresentation)child);
      break;
    
    case "autosarVariable":
      
      if(!(child instanceof IAutosarVariableRef))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                IAutosarVariableRef.class.getSimpleName() );
      
      setAutosarVariable((IAutosarVariableRef)child);
      break;
    
    default :
      throw new TresosDBException( 2, "Unknown child type " + name );
    }
  }
  
  @Override
  public void modelRemoveChild(
          final String name, 
          final IClassEntity child ) {

    // Every known case sets its slot to null. An unknown name, or a child of the wrong type
    // (including null), throws TresosDBException with code 2.
    switch(name) {
    
    // Only the type of child is checked. The slot is cleared even if child is not the object
    // currently held there.
    case "swDataDependency":
      
      if(!(child instanceof ISwDataDependency))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwDataDependency.class.getSimpleName() );
      
      setSwDataDependency(null);
      break;
    
    case "swPointerTargetProps":
      
      if(!(child instanceof ISwPointerTargetProps))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwPointerTargetProps.class.getSimpleName() );
      
      setSwPointerTargetProps(null);
      break;
    
    case "swCalprmAxisSet":
      
      if(!(child instanceof ISwCalprmAxisSet))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwCalprmAxisSet.class.getSimpleName() );
      
      setSwCalprmAxisSet(null);
      break;
    
    case "swRefreshTiming":
      
      if(!(child instanceof ITimeValue))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ITimeValue.class.getSimpleName() );
      
      setSwRefreshTiming(null);
      break;
    
    case "swTextProps":
      
      if(!(child instanceof ISwTextProps))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwTextProps.class.getSimpleName() );
      
      setSwTextProps(null);
      break;
    
    case "invalidValue":
      
      if(!(child instanceof IValueSpecification))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                IValueSpecification.class.getSimpleName() );
      
      setInvalidValue(null);
      break;
    
    case "swBitRepresentation":
      
      if(!(child instanceof ISwBitRepresentation))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                ISwBitRepresentation.class.getSimpleName() );
      
      setSwBitRepresentation(null);
      break;
    
    case "autosarVariable":
      
      if(!(child instanceof IAutosarVariableRef))
          throw new TresosDBException( 2, 
               "child is not derived from " + 
                IAutosarVariableRef.class.getSimpleName() );
      
      setAutosarVariable(null);
      break;
    
    default :
      throw new TresosDBException( 2, "Unknown child type " + name );
    }
  }
  
  /**
   * Every child slot holds exactly one value. This must agree with modelGetChilds(name) returning
   * at most one entity.
   */
  @Override
  public boolean modelIsSingleValueChild( final String name ) {

    switch(name) {
    
    case "swDataDependency":
      return true;
    
    case "swPointerTargetProps":
      return true;
    
    case "swCalprmAxisSet":
      return true;
    
    case "swRefreshTiming":
      return true;
    
    case "swTextProps":
      return true;
    
    case "invalidValue":
      return true;
    
    case "swBitRepresentation":
      return true;
    
    case "autosarVariable":
      return true;
    
    default :
      throw new TresosDBException( 2, "Unknown child type " + name );
    }
  }
  
  /**
   * No child slot is ATP-splitable. Unknown names throw instead of defaulting to false.
   */
  @Override
  public boolean modelIsChildAtpSplitable( final String name ) {

    switch(name) {
    
    case "swDataDependency":
      return false;
    
    case "swPointerTargetProps":
      return false;
    
    case "swCalprmAxisSet":
      return false;
    
    case "swRefreshTiming":
      return false;
    
    case "swTextProps":
      return false;
    
    case "invalidValue":
      return false;
    
    case "swBitRepresentation":
      return false;
    
    case "autosarVariable":
      return false;
    
    default :
      throw new TresosDBException( 2, "Unknown child type " + name );
    }
  }
  
  /**
   * No child slot is ordered. Unknown names throw instead of defaulting to false.
   */
  @Override
  public boolean modelIsChildOrdered( final String name ) {

    switch(name) {
    
    case "swDataDependency":
      return false;
    
    case "swPointerTargetProps":
      return false;
    
    case "swCalprmAxisSet":
      return false;
    
    case "swRefreshTiming":
      return false;
    
    case "swTextProps":
      return false;
    
    case "invalidValue":
      return false;
    
    case "swBitRepresentation":
      return false;
    
    case "autosarVariable":
      return false;
    
    default :
      throw new TresosDBException( 2, "Unknown child type " + name );
    }
  }

  
  /**
   * Cache for modelGetReferenceNames. It is declared here but filled only on the first call to
   * that method.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Maps each child name to the interface that modelAddChild and modelRemoveChild check against.
   * Keep the three switches consistent when adding a child.
   */
  public Class< ? > modelGetChildType( final String name ) {
    switch( name ) {
      case "swDataDependency":
        return ISwDataDependency.class;
      case "swPointerTargetProps":
        return ISwPointerTargetProps.class;
      case "swCalprmAxisSet":
        return ISwCalprmAxisSet.class;
      case "swRefreshTiming":
        return ITimeValue.class;
      case "swTextProps":
        return ISwTextProps.class;
      case "invalidValue":
        return IValueSpecification.class;
      case "swBitRepresentation":
        return ISwBitRepresentation.class;
      case "autosarVariable":
        return IAutosarVariableRef.class;
      default:
        throw new TresosDBException( 2, "Unknown child type " + name );
    }
  }  
  @Override
  public List<String> modelGetReferenceNames() {
    // Built lazily like the child-name list. These names must match the cases in every reference
    // switch below and the order used in modelGetReferences.
    if( s_modelReferenceNames == null ) {
      final List<String> modelReferenceNames = 
          Arrays.asList( 
             new String[] {
                "swAddrMethod" ,
                "swRecordLayout" ,
                "valueAxisDataType" ,
                "dataConstr" ,
                "unit" ,
                "baseType" ,
                "compuMethod" ,
                "implementationDataType" ,
                "mcDataInstanceVar" 
             }
          );
      
      s_modelReferenceNames = 
          Collections.unmodifiableList( modelReferenceNames );
    }
    
    return s_modelReferenceNames;
  }

  /**
   * References are collected separately from children and are never included in modelGetChilds.
   * Unset references are skipped, so the result holds 0 to 9 entries. Each getter is called twice,
   * once for the null test and once for the value.
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    if( getSwAddrMethod() != null )
      results.add( (IClassEntity) getSwAddrMethod() );
    
    if( getSwRecordLayout() != null )
      results.add( (IClassEntity) getSwRecordLayout() );
    
    if( getValueAxisDataType() != null )
      results.add( (IClassEntity) getValueAxisDataType() );
    
    if( getDataConstr() != null )
      results.add( (IClassEntity) getDataConstr() );
    
    if( getUnit() != null )
      results.add( (IClassEntity) getUnit() );
    
    if( getBaseType() != null )
      results.add( (IClassEntity) getBaseType() );
    
    if( getCompuMethod() != null )
      results.add( (IClassEntity) getCompuMethod() );
    
    if( getImplementationDataType() != null )
      results.add( (IClassEntity) getImplementationDataType() );
    
    if( getMcDataInstanceVar() != null )
      results.add( (IClassEntity) getMcDataInstanceVar() );
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences( final String name ) {
    // Holds at most one entity, the single target of the named reference, or is empty when that
    // reference is unset.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch(name) {
    
    case "swAddrMethod": {
      if( getSwAddrMethod() != null )
        results.add( (IClassEntity) getSwAddrMethod() );
      break;
    }
    
    case "swRecordLayout": {
      if( getSwRecordLayout() != null )
        results.add( (IClassEntity) getSwRecordLayout() );
      break;
    }
    
    case "valueAxisDataType": {
      if( getValueAxisDataType() != null )
        results.add( (IClassEntity) getValueAxisDataType() );
      break;
    }
    
    case "dataConstr": {
      if( getDataConstr() != null )
        results.add( (IClassEntity) getDataConstr() );
      break;
    }
    
    case "unit": {
      if( getUnit() != null )
        results.add( (IClassEntity) getUnit() );
      break;
    }
    
    case "baseType": {
      if( getBaseType() != null )
        results.add( (IClassEntity) getBaseType() );
      break;
    }
    
    case "compuMethod": {
      if( getCompuMethod() != null )
        results.add( (IClassEntity) getCompuMethod() );
      break;
    }
    
    case "implementationDataType": {
      if( getImplementationDataType() != null )
        results.add( (IClassEntity) getImplementationDataType() );
      break;
    }
    
    case "mcDataInstanceVar": {
      if( getMcDataInstanceVar() != null )
        results.add( (IClassEntity) getMcDataInstanceVar() );
      break;
    }
    
    default:
      // The message says "reference" rather than "child", so the failure shows which name family
      // was queried.
      throw new TresosDBException( 2, "Unknown reference type " + name );
    }
    
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable( final String name ) {
    // No reference is ATP-splitable. Unknown names throw.
    switch( name ) {    

      case "swAddrMethod": 
        return false;
      
      case "swRecordLayout": 
        return false;
      
      case "valueAxisDataType": 
        return false;
      
      case "dataConstr": 
        return false;
      
      case "unit": 
        return false;
      
      case "baseType": 
        return false;
      
      case "compuMethod": 
        return false;
      
      case "implementationDataType": 
        return false;
      
      case "mcDataInstanceVar": 
        return false;
      
      default:
        throw new TresosDBException( 2, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig( final String name ) {
    // Every reference in this class reports true. Unknown names throw rather than returning false.
    switch( name ) {
    
      case "swAddrMethod": 
        return true;
      
      case "swRecordLayout": 
        return true;
      
      case "valueAxisDataType": 
        return true;
      
      case "dataConstr": 
        return true;
      
      case "unit": 
        return true;
      
      case "baseType": 
        return true;
      
      case "compuMethod": 
        return true;
      
      case "implementationDataType": 
        return true;
      
      case "mcDataInstanceVar": 
        return true;
      
      default:
        throw new TresosDBException( 2, "Unknown reference type " + name );
    }
  }  

  @Override
  public boolean modelIsReferenceOrdered( final String name ) {
    // No reference is ordered. Unknown names throw.
    switch( name ) {    

      case "swAddrMethod": 
        return false;
      
      case "swRecordLayout": 
        return false;
      
      case "valueAxisDataType": 
        return false;
      
      case "dataConstr": 
        return false;
      
      case "unit": 
        return false;
      
      case "baseType": 
        return false;
      
      case "compuMethod": 
        return false;
      
      case "implementationDataType": 
        return false;
      
      case "mcDataInstanceVar": 
        return false;
      
      default:
        throw new TresosDBException( 2, "Unknown reference type " + name );
    }
  }
}
