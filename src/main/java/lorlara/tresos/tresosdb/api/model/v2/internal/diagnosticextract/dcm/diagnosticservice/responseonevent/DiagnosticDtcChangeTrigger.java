/*
 * Maps one row of the DIA2_DiagnosticResponseOnEventTrigger table, tagged by a type discriminator,
 * to an in-memory trigger entity with two optional attributes, initialEventStatus and
 * dtcStatusMask. Static loaders run a select and turn each row into an entity, either from the
 * persistent-entity cache or through a reflective constructor, and can then load referenced
 * entities. The instance methods dbLoad, dbSave and dbDelete read, insert or update, and remove
 * the row. They open a transaction only when the accessor has none, and they queue SQL failures on
 * the TresosDB rather than throwing them. The dtcStatusMask setters write through to the database
 * once the entity is persistent, and the generic model* methods expose both attributes by name
 * while rejecting every child and reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticInitialEventStatusEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDtcChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity stored in a table shared with other types; its discriminator value tells its rows apart
 * from theirs.
 */
public class DiagnosticDtcChangeTrigger extends AbstractDiagnosticResponseOnEventTrigger implements IPersistentEntity, IDiagnosticDtcChangeTrigger, IConstants, IModelElementNames {
  /**
   * Reports the public interface type, not this implementation class.
   */
  @Override
public Class<? extends IEntity>getClassType(){return IDiagnosticDtcChangeTrigger.class;}
/**
 * Discriminator string the factory assigns to this class. It is written as parameter 1 of every
 * insert and update and compared with column 2 of a loaded row; a mismatch makes dbLoad queue
 * INVALID_TYPE and return false.
 */
public static final String DB_DISCRIMINATOR_VALUE=TresosDBFactory.getInstance().getType(DiagnosticDtcChangeTrigger.class);
                                                    /**
                                                     * Validity bits for attributes owned here. Only bit
                                                     * 0 is used, and it marks dtcStatusMask as set; the
                                                     * field starts at 0, so a new entity reports
                                                     * dtcStatusMask as invalid.
                                                     */
                                                    private long m_validMask=0;
  /**
   * Raw value. Clearing validity leaves it unchanged, so getDtcStatusMask can still return an
   * earlier value after setDtcStatusMaskInvalid, while getValidDtcStatusMask throws.
   */
  protected long m_dtcStatusMask;
  /**
   * Blank entity not yet bound to a database; newInstance uses this form.
   */
  public DiagnosticDtcChangeTrigger() {
    super();
  }
/**
 * Binds to an existing row and loads it at once with its own select; dbLoad throws
 * TresosDBException when id is negative or tresosDB is null.
 */
@Deprecated
  public DiagnosticDtcChangeTrigger(final TresosDB tresosDB,final long id) {
    m_tresosDB=tresosDB;
    m_dbId=id;
    dbLoad();
  }
/**
 * Binds to a row already fetched by a caller's query; each attribute column is found from its
 * position in attributes, offset past the ID and discriminator columns.
 */
@Deprecated
  public DiagnosticDtcChangeTrigger(final TresosDB tresosDB,final long id,final ResultSet result,final List<String> attributes) {
    m_tresosDB=tresosDB;
    m_dbId=id;
    dbLoad(result,attributes);
  }
                                    /**
                                     * Passing the TresosDB already bound returns early, so the
                                     * superclass logic runs only on a real change.
                                     */
                                    @Override
public void dbSetTresosDB(final TresosDB tresosDB){if(m_tresosDB==tresosDB){return;}super.dbSetTresosDB(tresosDB);}
/**
 * Loads every row of the trigger table through a select-ids statement; the row factory below drops
 * rows whose discriminator maps to an unrelated type.
 */
public static LinkedHashSet<IDiagnosticDtcChangeTrigger> dbClassLoadDiagnosticDtcChangeTrigger(TresosDB tresosDB,boolean recurse) throws TresosDBException {
                                    final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();PreparedStatement statement=accessor.getPreparedStatement("DiagnosticDtcChangeTrigger_selectIds");
  // The statement is created once and stored under its key, so later calls reuse it.
  if(statement==null){statement=accessor.createPreparedStatement("DiagnosticDtcChangeTrigger_selectIds",accessor.createSelectIds("DIA2_DiagnosticResponseOnEventTrigger","ID","DiagnosticResponseOnEventTrigger_Type",null));}
return dbClassLoadDiagnosticDtcChangeTrigger(tresosDB,statement,null,recurse);}
/**
 * Loads one entity by id. A new by-id statement is created on each call; if binding the id fails,
 * the error is queued and null is returned.
 */
public static IDiagnosticDtcChangeTrigger dbClassLoadDiagnosticDtcChangeTrigger(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException {
                                    final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();final PreparedStatement statement=accessor.createPreparedStatement("DiagnosticDtcChangeTrigger_selectClassById",accessor.createSelectRowById("DIA2_DiagnosticResponseOnEventTrigger","ID","DiagnosticResponseOnEventTrigger_Type",null));
  try{statement.setLong(1,id);}catch(SQLException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return null;}final LinkedHashSet<IDiagnosticDtcChangeTrigger> loadedClasses=dbClassLoadDiagnosticDtcChangeTrigger(tresosDB,statement,null,recurse);
// A null or empty set means either no matching row or a queued failure, and both give null.
return((loadedClasses!=null)&&(loadedClasses.size()>0))?loadedClasses.iterator().next():null;}
/**
 * Same as the core loader, with no referring-id collection.
 */
public static LinkedHashSet<IDiagnosticDtcChangeTrigger> dbClassLoadDiagnosticDtcChangeTrigger(final TresosDB tresosDB,final PreparedStatement statement,final List<String> attributes,final boolean recurse){return dbClassLoadDiagnosticDtcChangeTrigger(tresosDB,statement,attributes,recurse,null);}
/**
 * Core loader. It holds the accessor lock while the query runs and rows become entities, so cache
 * lookups and constructor loads do not interleave with other users of the accessor. When
 * referingIds is given, the last column of each row is read as a referring id and paired with the
 * entity; for example, a five-column row pairs getLong(5) with it. Referenced entities load after
 * the lock block. SQL errors are queued and the set built so far is returned.
 */
public static LinkedHashSet<IDiagnosticDtcChangeTrigger> dbClassLoadDiagnosticDtcChangeTrigger(final TresosDB tresosDB,final PreparedStatement statement,final List<String> attributes,final boolean recurse,final List<Pair<Long,IDiagnosticDtcChangeTrigger>> referingIds){
                                    final LinkedHashSet<IDiagnosticDtcChangeTrigger> classes=new LinkedHashSet<IDiagnosticDtcChangeTrigger>();
  try{final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();synchronized(accessor){ResultSet result=null;try{result=accessor.executeQuery(statement);}catch(TresosDBException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return classes;}if(result==null){return classes;}final int columns=referingIds==null?-1:result.getMetaData().getColumnCount();while(result.next()){final IDiagnosticDtcChangeTrigger entity=dbClassLoadCreateClassDiagnosticDtcChangeTrigger(tresosDB,result,attributes);if(entity==null){continue;}classes.add(entity);if(referingIds!=null){referingIds.add(new Pair<Long, IDiagnosticDtcChangeTrigger>(new Long(result.getLong(columns)),entity));}}result.close();}if(recurse){for(final IDiagnosticDtcChangeTrigger entity : classes){((IPersistentEntity)entity).dbLoadReferenced();}}return classes;}catch(SQLException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return classes;}}
/**
 * Column 1 is the id and column 2 the discriminator, which the factory maps to a class; for an
 * unknown or unrelated type it returns null and the caller skips the row. The cache is keyed on
 * the abstract trigger class plus the id, so one id yields one shared instance across trigger
 * subtypes. On a cache miss, a null attributes list selects the (TresosDB,long) constructor, which
 * runs its own select; otherwise the row-reading constructor is used. Reflection failures surface
 * as IllegalStateException, and each new entity is added to the cache.
 */
private static IDiagnosticDtcChangeTrigger dbClassLoadCreateClassDiagnosticDtcChangeTrigger(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException {
                                    try{final long id=result.getLong(1);final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();final String discriminator=result.getString(2);final Class<?> type=tresosDB.getFactory().getClass(discriminator);if(type==null||!IDiagnosticDtcChangeTrigger.class.isAssignableFrom(type)){return null;}IDiagnosticDtcChangeTrigger entity=(IDiagnosticDtcChangeTrigger)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticResponseOnEventTrigger.class,id);if(entity==null){try{if(attributes==null){final Constructor<?> constructor=type.getConstructor(TresosDB.class, long.class);entity=(IDiagnosticDtcChangeTrigger)constructor.newInstance(tresosDB,id);}else{final Constructor<?> constructor=type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);entity=(IDiagnosticDtcChangeTrigger)constructor.newInstance(tresosDB,id,result,attributes);}accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);}catch(Exception e){throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);}}return entity;}catch(SQLException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return null;}}
@Override
public boolean dbLoad() throws TresosDBException {return dbLoad(null,null);}
/**
 * With no row or no attribute list, it runs its own select of both attributes by m_dbId and moves
 * to the first row, returning false when there is none. A row passed in by a caller is read where
 * it stands, without calling next.
 */
public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
  if(m_dbId<0){throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");}
  if(m_tresosDB==null){throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");}
  // ownQuery records that the result set was opened here, so only in that case is it closed after
  // reading. While loaded values are applied, m_dbLoop stays true, which makes the setters' dbSave
  // calls return at once instead of writing back; finally clears it on every path.
  final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();synchronized(accessor){boolean ownQuery=false;if((result==null)||(attributes==null)){ownQuery=true;PreparedStatement stmnt=accessor.getPreparedStatement("DiagnosticDtcChangeTrigger_selectClassSingleAttributes");
  // The own query's columns follow this array, and attributes becomes the same list. For example,
  // dtcStatusMask is at list index 1, so it is read from column 1+3 = 4, and a NULL column type
  // marks the attribute invalid.
  String[] attrs={"initialEventStatus","dtcStatusMask"};try{if(stmnt==null){stmnt=accessor.createPreparedStatement("DiagnosticDtcChangeTrigger_selectClassSingleAttributes",accessor.createSelectRowById("DIA2_DiagnosticResponseOnEventTrigger","ID","DiagnosticResponseOnEventTrigger_Type",attrs));
  }attributes=Arrays.asList(attrs);stmnt.setLong(1,m_dbId);result=accessor.executeQuery(stmnt);if(result==null||!result.next()){return false;}}catch(SQLException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return false;}catch(TresosDBException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return false;}}final String discriminator;try{discriminator=result.getString(2);if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)){m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));return false;}}catch(SQLException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return false;}
  // attribute columns follow the ID and discriminator columns
  try{m_dbLoop=true;int idx=attributes.indexOf("initialEventStatus")+3;if(result.getMetaData().getColumnType(idx)!=Types.NULL){setInitialEventStatus(DiagnosticInitialEventStatusEnum.valueOf(result.getString(idx)));}else{setInitialEventStatusInvalid();}idx=attributes.indexOf("dtcStatusMask")+3;if(result.getMetaData().getColumnType(idx)!=Types.NULL){setDtcStatusMask(result.getLong(idx));}else{setDtcStatusMaskInvalid();}if(ownQuery){result.close();}}catch(SQLException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return false;}finally{m_dbLoop=false;}
  // m_customAttributes is reset only after a successful load, since every failure path returns
  // earlier.
  m_customAttributes=null;return true;}}
/**
 * Delegates to dbLoadDiagnosticResponseOnEvent with false; the static loaders call this when
 * recurse is set.
 */
@Override
public void dbLoadReferenced() throws TresosDBException {dbLoadDiagnosticResponseOnEvent(false);}
/**
 * Writes only when bound to a database with a valid id, so the setters on a transient entity
 * change memory alone.
 */
@Override
public void dbSave() throws TresosDBException {if((m_tresosDB!=null)&&(m_dbId>=0)){dbSave(null,DB_SAVE_BOTH);}}
/**
 * Saves attributes and associations to the given database, or to the bound one when it is null.
 */
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException {dbSave(tresosDB,DB_SAVE_BOTH);}
/**
 * Guard order: a save during loading is ignored, moving a persistent entity to another database is
 * refused, and refs must contain at least one DB_SAVE_BOTH bit.
 */
@Override
public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException {
  if(m_dbLoop){return;}
  if((tresosDB!=null)&&(m_tresosDB!=null)&&(tresosDB!=m_tresosDB)&&(m_dbId>=0)){throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");}
  if((refs&DB_SAVE_BOTH)==0){throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");}
  // A persistent entity given an explicit database writes only when refs is exactly
  // DB_SAVE_ASSOCIATIONS; for example, dbSave(db) on an entity already stored in db passes
  // DB_SAVE_BOTH and returns without writing.
  if((tresosDB!=null)&&(m_dbId>=0)&&(refs!=DB_SAVE_ASSOCIATIONS)){return;}
  // A null database means the bound one, and a non-null one becomes the binding. The parent must
  // live in that same database. A transaction is opened only if none is active, and only then is
  // it committed here; the finally rolls back a transaction this call opened that is still open,
  // which covers each early return after a queued error and any exception.
  if(tresosDB==null){tresosDB=m_tresosDB;}else{m_tresosDB=tresosDB;}IEntity parentEntity=(IEntity)modelGetParent();if((parentEntity!=null)&&(parentEntity.dbGetTresosDB()!=tresosDB)){throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");}final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();final boolean hasTransaction=accessor.hasTransaction();try{if(!hasTransaction){accessor.beginTransaction();}if(refs==DB_SAVE_ASSOCIATIONS){if(m_dbId<0){throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");}dbSaveDiagnosticResponseOnEvent(DB_SAVE_ASSOCIATIONS);}else{if(m_dbId<0){PreparedStatement statement=accessor.getPreparedStatement("DiagnosticDtcChangeTrigger_insertSingleAttributes");try{if(statement==null){statement=accessor.createPreparedStatement("DiagnosticDtcChangeTrigger_insertSingleAttributes",accessor.createInsertRow("DIA2_DiagnosticResponseOnEventTrigger","DiagnosticResponseOnEventTrigger_Type",new String[]{"initialEventStatus","dtcStatusMask"}));
  }statement.setString(1,DB_DISCRIMINATOR_VALUE);
  // An invalid attribute is written as SQL NULL rather than its stored field value.
  if(isInitialEventStatusValid()){statement.setString(2,getInitialEventStatus().toString());}else{statement.setNull(2,Types.VARCHAR);}
  // The new id comes from accessor.queryId() only after exactly one row was inserted. Any other
  // update count queues an error and returns, and a transaction owned by this call is rolled back.
  if(isDtcStatusMaskValid()){statement.setLong(3,getDtcStatusMask());}else{statement.setNull(3,Types.INTEGER);}if(accessor.executeUpdate(statement)!=1){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));return;}m_dbId=accessor.queryId();}catch(TresosDBException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));return;}
  // Custom attributes and the cache entry are written only after m_dbId has been set from the
  // insert.
  dbSaveCustomAttributes();
  accessor.getPersistentEntityCache().addEntity(this);
  // Associations are saved only when refs includes DB_SAVE_ASSOCIATIONS; the update branch below
  // rewrites attributes alone.
  if((refs&DB_SAVE_ASSOCIATIONS)!=0){dbSaveDiagnosticResponseOnEvent(DB_SAVE_ASSOCIATIONS);}}else{PreparedStatement statement=accessor.getPreparedStatement("DiagnosticDtcChangeTrigger_updateSingleAttributes");try{if(statement==null){statement=accessor.createPreparedStatement("DiagnosticDtcChangeTrigger_updateSingleAttributes",accessor.createUpdateRow("DIA2_DiagnosticResponseOnEventTrigger","ID","DiagnosticResponseOnEventTrigger_Type",new String[]{"initialEventStatus","dtcStatusMask"}));}statement.setString(1,DB_DISCRIMINATOR_VALUE);
  if(isInitialEventStatusValid()){statement.setString(2,getInitialEventStatus().toString());}else{statement.setNull(2,Types.VARCHAR);}
  // Parameter 4 is the row id. An update count other than 1, for example 0 when no row has m_dbId,
  // queues an error.
  if(isDtcStatusMaskValid()){statement.setLong(3,getDtcStatusMask());}else{statement.setNull(3,Types.INTEGER);}statement.setLong(4,m_dbId);if(accessor.executeUpdate(statement)!=1){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticResponseOnEventTrigger"));return;}}catch(TresosDBException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));return;}}}if(!hasTransaction){accessor.commitTransaction();}}catch(SQLException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));return;}finally{if(!hasTransaction&&accessor.hasTransaction()){accessor.rollbackTransaction();}}}
/**
 * Deleting an entity that is not persistent does nothing.
 */
@Override
public void dbDelete() throws TresosDBException {
  if(!dbIsPersistent()){return;}
  unsetAllDiagnosticResponseOnEvent();
  // Unsetting the parent may already have deleted this entity.
  if(!dbIsPersistent()){return;}
  // Custom attributes are removed before the row itself.
  dbDeleteCustomAttributes();
  // Delete failures are queued, not thrown. Afterwards, in every case, the cache entry, the
  // database binding and the id are cleared, leaving a transient entity with id -1.
  final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();final boolean hasTransaction=accessor.hasTransaction();try{if(!hasTransaction){accessor.beginTransaction();}try{PreparedStatement statement=accessor.getPreparedStatement("DiagnosticDtcChangeTrigger_removeSingleAttributes");if(statement==null){statement=accessor.createPreparedStatement("DiagnosticDtcChangeTrigger_removeSingleAttributes",accessor.deleteRowById("DIA2_DiagnosticResponseOnEventTrigger","ID"));
  }statement.setLong(1,m_dbId);accessor.executeUpdate(statement);}catch(TresosDBException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}if(!hasTransaction){accessor.commitTransaction();}}catch(SQLException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}finally{if(!hasTransaction&&accessor.hasTransaction()){accessor.rollbackTransaction();}}accessor.getPersistentEntityCache().removeEntity(this);m_tresosDB=null;m_dbId=-1;}
@Override
public ITresosDBFactory dbGetFactory(){return TresosDBFactory.getInstance();}
/**
 * Sets bit 0 and writes through via dbSave(), which does nothing for a transient entity or during
 * dbLoad.
 */
@Override
public synchronized void setDtcStatusMask(long dtcStatusMask) throws TresosDBException{m_dtcStatusMask=dtcStatusMask;m_validMask|= 1;            dbSave();}
@Override
public synchronized long getDtcStatusMask(){return m_dtcStatusMask;}
/**
 * Throws when bit 0 is clear instead of returning the raw field.
 */
@Override
public synchronized long getValidDtcStatusMask() throws TresosDBException{if(!isDtcStatusMaskValid()){throw newInvalidQueryException("DtcStatusMask");}return getDtcStatusMask();}
/**
 * Tests bit 0 of m_validMask; for example, a mask of 0b10 gives false and 0b11 gives true.
 */
@Override
public synchronized boolean isDtcStatusMaskValid(){return(m_validMask&(1l<< 0))==(1l<< 0);}
@Override
public synchronized boolean isDtcStatusMaskOptional(){return true;}
/**
 * Clears only bit 0, keeping the field's value, then writes through, so the saved column becomes
 * NULL.
 */
@Override
public synchronized void setDtcStatusMaskInvalid() throws TresosDBException{m_validMask&=~(1l<< 0);         dbSave();}
/**
 * Static list of the three types this class names as parents.
 */
public static List<Class<? extends IEntity>> getParentTypes(){return Arrays.asList(IARPackage.class,IAUTOSAR.class,IDiagnosticResponseOnEvent.class);}
/**
 * Only the owning response-on-event is returned, or null when unset; null also makes dbSave skip
 * its check that the parent is in the same database.
 */
@Override
public IClassEntity modelGetParent(){
  IClassEntity parent=(IClassEntity)getDiagnosticResponseOnEvent();if(parent!=null){return parent;}return null;}
@Override
public boolean modelHasParent(){return modelGetParent()!=null;}
/**
 * Blank instance for generic model code, not bound to any database.
 */
@Override
public IClassEntity newInstance(){return new DiagnosticDtcChangeTrigger();}
  /**
   * Returns null for any entity passed in.
   */
  @Override
public String modelGetName(final IClassEntity entity){return null;}
  /**
   * No child slots exist: the child lists are empty, and every child name below falls to the
   * default branch and throws CODE_INVALID_TYPE.
   */
  public boolean modelAcceptsChilds(){return false;}
@Override
public List<String> modelGetChildNames(){return Collections.emptyList();}
/**
 * A new LinkedList on each call, so changing it does not affect the entity.
 */
@Override
public List<IClassEntity> modelGetChilds(){final List<IClassEntity> results=new LinkedList<IClassEntity>();return results;}
@Override
public List<IClassEntity> modelGetChilds(final String name){final List<IClassEntity> results=new LinkedList<IClassEntity>();
  return results;}
  /**
   * Any name throws, since the switch has no cases.
   */
  @Override
  public void modelAddChild(final String name,final IClassEntity child){
  switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
  }}
  @Override
public void modelRemoveChild(final String name,final IClassEntity child){
  switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
  }}
  @Override
public boolean modelIsSingleValueChild(final String name){switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
  }}
  @Override
public boolean modelIsChildAtpSplitable(final String name){
  switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
  }}
  @Override
public boolean modelIsChildOrdered(final String name){
  switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
  }}
  public Class<?> modelGetChildType(final String name){
  switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
  }}
/**
 * No references exist: the name list is empty, and each reference query or change below throws
 * CODE_INVALID_TYPE for any name.
 */
@Override
public List<String> modelGetReferenceNames(){return Collections.emptyList();}
public List<IClassEntity> modelGetReferences(){final List<IClassEntity> results=new LinkedList<IClassEntity>();return results;}
/**
 * Throws for every name, unlike modelGetReferences(), which returns an empty list.
 */
@Override
public List<IClassEntity> modelGetReferences(final String name){throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");}
@Override
public boolean modelIsReferenceAtpSplitable(final String name){
  switch(name){default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);}}
@Override
public boolean modelIsReferenceAutosarOrig(final String name){
  switch(name){default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);}}
@Override
public boolean modelIsReferenceOrdered(final String name){
  switch(name){default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);}}
@Override
public void modelAddReference(final String name,final IClassEntity ref){
  switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
  }}
@Override
public void modelRemoveReference(final String name,final IClassEntity ref){
  switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
  }}
  @Override
public boolean modelIsSingleValueReference(final String name){switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
  }}
public Class<?> modelGetReferenceType(final String name){
  switch(name){
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
  }}
                                /**
                                 * Built on first use and shared by all instances; its order
                                 * matches the attribute order used in dbLoad and dbSave.
                                 */
                                private static List<String> s_modelAttributeNames=null;@Override
public List<String> modelGetAttributeNames(){if(s_modelAttributeNames==null){List<String> names=Arrays.asList("initialEventStatus","dtcStatusMask");s_modelAttributeNames=Collections.unmodifiableList(names);}return s_modelAttributeNames;}
/**
 * Returns at most one value; an invalid attribute gives an empty list, not null, and dtcStatusMask
 * is boxed as a Long.
 */
@Override
public List<Object> modelGetAttribute(final String name){
  final List<Object> results=new LinkedList<Object>();
  switch(name){
  case "initialEventStatus":if(isInitialEventStatusValid()){results.add(getInitialEventStatus());}break;
  case "dtcStatusMask":if(isDtcStatusMaskValid()){results.add(Long.valueOf(getDtcStatusMask()));}break;
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }return results;}
/**
 * Entries carry no names. With only dtcStatusMask valid, the list is just [mask], so positions
 * shift when an attribute is missing.
 */
public List<Object> modelGetAttributes(){
  final List<Object> results=new LinkedList<Object>();
  if(isInitialEventStatusValid()){results.add(getInitialEventStatus());}if(isDtcStatusMaskValid()){results.add(Long.valueOf(getDtcStatusMask()));}return results;}
/**
 * Values must match the attribute type, either a DiagnosticInitialEventStatusEnum or a Long, or
 * the cast throws ClassCastException; a null Long throws NullPointerException on unboxing.
 */
@Override
public void modelAddAttribute(final String name,final Object value){
  switch(name){
  case "initialEventStatus":setInitialEventStatus((DiagnosticInitialEventStatusEnum)value);break;
  case "dtcStatusMask":setDtcStatusMask(((Long)value).longValue());break;
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }}
/**
 * The value argument is ignored; removal only marks the attribute invalid and saves.
 */
@Override
public void modelRemoveAttribute(final String name,final Object value){
  switch(name){
  case "initialEventStatus":setInitialEventStatusInvalid();break;
  case "dtcStatusMask":setDtcStatusMaskInvalid();break;
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }}
/**
 * Both attributes hold a single value.
 */
@Override
public boolean modelIsSingleValueAttribute(final String name){switch(name){
  case "initialEventStatus":return true;
  case "dtcStatusMask":return true;
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }}
/**
 * dtcStatusMask reports the primitive long type, while modelGetAttribute returns it boxed.
 */
public Class<?> modelGetAttributeType(final String name){
  switch(name){
  case "initialEventStatus":return DiagnosticInitialEventStatusEnum.class;
  case "dtcStatusMask":return long.class;
  default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
  }}
/**
 * The superclass checks and then the class-specific check run only for an AbstractVerifier. A null
 * verifier or any other verifier type only adds a status entry, and nothing is recorded when
 * status is null.
 */
@Override
public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status){
  if(verifier instanceof AbstractVerifier){super.verify(verifier,recursive,status);((AbstractVerifier)verifier).verifyDiagnosticDtcChangeTrigger(this,status);}else if(verifier == null){
  if(status != null){status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticDtcChangeTrigger"));}}else{
  if(status != null){status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticDtcChangeTrigger"));}}
  }
/**
 * Definitions come from a registry keyed by the factory's model type and a literal name string,
 * not by the runtime class.
 */
@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDtcChangeTrigger");}
  /**
   * Looks up a single definition with the same keys plus the attribute name.
   */
  @Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDtcChangeTrigger", attributeName);}
}
