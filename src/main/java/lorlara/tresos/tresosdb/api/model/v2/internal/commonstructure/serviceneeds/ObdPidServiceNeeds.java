/*
 * Persists an OBD PID service-needs element as one row of the CMN2_ServiceNeeds table, tagged by a
 * discriminator column, plus one row per audience value in
 * ATR2_DiagnosticCapabilityElement_Audience. Static loaders run a query, resolve each row's
 * discriminator to a class through the factory, and reuse an instance from the persistent entity
 * cache or build one reflectively through the two deprecated constructors, which then call dbLoad.
 * Every setter writes through dbSave, which inserts, updates or saves only associations, inside a
 * transaction it opens only when none is running. While dbLoad copies columns into fields, the
 * shared m_dbLoop flag makes those setter-triggered saves return at once. The generic model
 * methods expose nine named attributes, and any child or reference name they are given throws.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Own state is three nullable attribute fields, and the inherited attributes are written through
 * the same single-row statements. Stored rows are found again by database id, and the cache key is
 * AbstractServiceNeeds.class, shared with other service-needs types.
 */
public class ObdPidServiceNeeds extends
							  	AbstractDiagnosticCapabilityElement
							 		implements IPersistentEntity,
							 				   IIdentifiableClassEntity,
												   IObdPidServiceNeeds,
									   IConstants,
									IModelElementNames{

					/**
					 * Used by newInstance. Only a random uuid is set here, so the short name and
					 * every other attribute start invalid until set.
					 */
					protected ObdPidServiceNeeds(){
						//always define an uuid for an identifiable
						setUuid(UUID.randomUUID().toString());
					}
						
					/**
					 * Creates the element with the given short name and a new uuid.
					 * @param shortNameValue
					 */
					public ObdPidServiceNeeds(final String shortNameValue){
						// The name is checked before any field is assigned, and only then does the
						// element get its uuid.
						Assert.assertNotEmpty("shortName",shortNameValue);
						setShortName(shortNameValue);				
						setUuid(UUID.randomUUID().toString());
					}
				
					
				@Override
				public Class<? extends IEntity> getClassType(){
					// Reports the public interface rather than this implementation class as the
					// entity's type.
					return IObdPidServiceNeeds.class;
				}
				
			
				//#########################################################################################################
				//#
				//#        ATTRIBUTES
				//#
				//#########################################################################################################

				

		public static final String DB_DISCRIMINATOR_VALUE=TresosDBFactory.getInstance().getType(ObdPidServiceNeeds.class);

	
				/**
				 * A null value means "invalid"; isParameterIdValid tests only for null, and saves
				 * write SQL NULL in that case. The same rule holds for the two fields below.
				 */
				protected java.lang.Long m_parameterId;
				
				/**
				 * Stored as a string column and parsed back with Long.valueOf on load.
				 */
				protected java.lang.Long m_dataLength;
				
				/**
				 * Free text, null when unset; written to and read from the last of the eight
				 * attribute columns.
				 */
				protected java.lang.String m_standard;
	   


					/**
					 * Do not use this constructor by yourself
					 * @param tresosdb
					 * @param id
					 */
				@Deprecated
				public ObdPidServiceNeeds(final TresosDB tresosdb,final long id){
					// Called reflectively when a loader has no column list. Both fields must be
					// set before dbLoad, which throws if the id is negative or the database is
					// null. dbLoad then runs its own query for this id.
					m_tresosDB=tresosdb;
					m_dbId=id;
					dbLoad();
				}
				
					/**
					 * Do not use this constructor by yourself
					 * @param tresosdb
					 * @param id
					 * @param rs
					 * @param columns
					 */
				@Deprecated
				public ObdPidServiceNeeds(final TresosDB tresosdb,final long id, final ResultSet rs,List<String> columns ){
					// Called reflectively by the loaders when a column list is given. dbLoad reads
					// from the caller's current row, so rs must already be positioned on that row.
					m_tresosDB=tresosdb;
					m_dbId=id;
					dbLoad(rs, columns);
				}
	
				@Override
				public void dbSetTresosDB(final TresosDB tresosDB){
					// Compares references, not equality, so the inherited propagation runs only
					// when the database object actually changes.
					if(m_tresosDB!=tresosDB){
						super.dbSetTresosDB(tresosDB);
					}
				}


				/**
				 * Loads every row the select-ids statement returns for the ServiceNeeds table. No
				 * column list is passed on, so each new object queries its own row in dbLoad.
				 */
				public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(final TresosDB tresosDB, boolean recurse) throws TresosDBException{

					final DatabaseAccessor dba=tresosDB.getDatabaseAccessor();

					/* select all ids of the type ObdPidServiceNeeds */
					PreparedStatement selectIds = dba.getPreparedStatement("ObdPidServiceNeeds_selectIds");

					// The statement is built once and afterwards fetched from the accessor by its
					// key.
					if (selectIds == null) {
						selectIds = dba.createPreparedStatement("ObdPidServiceNeeds_selectIds",
								dba.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
					}

					// A null column list plus a null referring list means plain loading with no
					// reference pairs collected.
					return dbClassLoadObdPidServiceNeeds(tresosDB, selectIds, null, recurse);
				}
						
				/**
				 * 
				 * @param tresosDB
				 * @param id
				 * @param recurse
				 * @return the loaded ObdPidServiceNeeds or null
				 * @throws TresosDBException
				 */	
				public static IObdPidServiceNeeds dbClassLoadObdPidServiceNeeds( final TresosDB tresosDB, final long id, boolean recurse ) throws TresosDBException{
					// Looks up a single row by database id. The statement is created under its key
					// on every call rather than fetched first.
					final DatabaseAccessor dba=tresosDB.getDatabaseAccessor();		
					
					/* select one object */
					PreparedStatement statement=dba.createPreparedStatement("ObdPidServiceNeeds_selectClassById",
							dba.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
					try{
						// The only parameter of the by-id select is the id. A failure to bind it
						// is queued, and the method returns null instead of throwing.
						statement.setLong(1,id);
					}catch (SQLException e) {
						
						tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return null;
					}
					
					final LinkedHashSet<IObdPidServiceNeeds> classes=dbClassLoadObdPidServiceNeeds(tresosDB,statement,null,recurse);	
					
					// The query can match at most the one id. An empty set, meaning no row or a
					// row of another type, gives null.
					return (classes != null && classes.size() > 0)?classes.iterator().next():null;
					
				}
				
				public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(final TresosDB tresosDB,
								   	   						  final PreparedStatement statement,
								   	   						  final List<String> attributes,
								   	   						  boolean recurse
								   	   						 ){
					// A null last argument means no (referring id, object) pairs are gathered.
					return dbClassLoadObdPidServiceNeeds(tresosDB,statement,attributes,recurse,null);
				}				
				
				public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(final TresosDB tresosdb,
																				  final PreparedStatement statement,
																				  final List<String> columns,
																				  boolean loadReferenced,
																				  final List<Pair<Long, IObdPidServiceNeeds>> referingIds
																				){
					// The LinkedHashSet keeps the rows in query order and drops an object that the
					// cache returns twice.
					final LinkedHashSet<IObdPidServiceNeeds> classes=new LinkedHashSet<IObdPidServiceNeeds>();
					
					try{
						final DatabaseAccessor dba=tresosdb.getDatabaseAccessor();

						// The accessor is the lock because prepared statements and the open result
						// set are shared through it. Each other load and save method here locks
						// the same object.
						synchronized(dba){	
							
							
							/* create result list */
							ResultSet rs=null;
							
							try{
								rs= dba.executeQuery(statement);
							}catch (TresosDBException e) {
								
								tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
								return classes;
							}
							// A null result set is treated like an empty one.
							if(rs==null){
								return classes; 
							}
							
							/* column receiving the id of the reference */
							int referedColumnId = -1;
							if ( referingIds != null){
								
								// When pairs are wanted, the referring id is expected in the last
								// column. With five columns, for example, rs.getLong(5) supplies
								// the first element of each pair.
								referedColumnId = rs.getMetaData().getColumnCount();
							}
							
							/* create objects out of result set */
							while( rs.next() ){
								// Null comes back for rows whose discriminator maps to no class,
								// or to a class that is not an IObdPidServiceNeeds, so mixed-type
								// result sets are filtered here.
								final IObdPidServiceNeeds tmpobj=dbClassLoadCreateClassObdPidServiceNeeds(tresosdb, rs, columns);

								if(tmpobj==null){
									continue;
								}
								
								classes.add(tmpobj);
								
								if ( referingIds != null){
									// Pairs each loaded object with the referring id from the same
									// row, in row order.
									referingIds.add( 
										      new Pair<Long,IObdPidServiceNeeds>( 
										    		                          new Long( rs.getLong(referedColumnId) ), tmpobj) );
								}								
							}
							
							// Closed inside the lock. An exception before this point leaves it to
							// the outer SQLException handler.
							rs.close();
						}
							
							
												
						// Referenced elements are loaded only after the accessor lock is released,
						// and only for objects that were actually created.
						if(loadReferenced){
							for(final IObdPidServiceNeeds obj:classes){
								((IPersistentEntity)obj).dbLoadReferenced();
							}
						}
						
						
					}catch (SQLException e) {
						// An SQL failure at any point is queued as an error, and the objects
						// collected so far are still returned.
						tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
					
					return classes;					
				}
				
				public static LinkedHashMap<String,IObdPidServiceNeeds> dbClassLoadIdentifiableObdPidServiceNeeds(final TresosDB tresosDB,
								   	   						  final PreparedStatement statement,
								   	   						  final List<String> attributes,
								   	   						  boolean recurse
								   	   						 ){
					
					return dbClassLoadIdentifiableObdPidServiceNeeds(tresosDB,statement,attributes,recurse,null);
					
				}
								
				public static LinkedHashMap<String,IObdPidServiceNeeds> dbClassLoadIdentifiableObdPidServiceNeeds(final TresosDB tresosdb,
																				  final PreparedStatement statement,
																				  final List<String> columns,
																				  boolean loadReferenced,
																				  final List<Pair<Long, IObdPidServiceNeeds>> referingIds
																				){
					// Same flow as the set-based loader, but the result is keyed by short name.
					final LinkedHashMap<String,IObdPidServiceNeeds> classes=new LinkedHashMap<String,IObdPidServiceNeeds>();
					
					try{
						
						final DatabaseAccessor dba=tresosdb.getDatabaseAccessor();

						synchronized(dba){			

							/* create result list */
							ResultSet rs=null;
							try{
								rs= dba.executeQuery(statement);
							}catch (TresosDBException e) {
								
								tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
								return classes;
							}
							if(rs==null){
								return classes; 
							}
							
							/* column receiving the id of the reference */
							int referedColumnId = -1;
							if ( referingIds != null){
								
								referedColumnId = rs.getMetaData().getColumnCount();
							}
							
							
							/* create objects out of result set */
							while(rs.next()){

								
								final  IObdPidServiceNeeds tmpobj=dbClassLoadCreateClassObdPidServiceNeeds(tresosdb, rs, columns);

								if(tmpobj==null){
									continue;
								}
								
								// Keyed by getShortName. If two rows share a short name, the later
								// object replaces the earlier value, while the key keeps its first
								// position in the map.
								classes.put(tmpobj.getShortName(),tmpobj);
								
								if ( referingIds != null){
									referingIds.add( 
										      new Pair<Long,IObdPidServiceNeeds>( 
										    		                          new Long( rs.getLong(referedColumnId) ), tmpobj) );
								}								
								
							}
							
							rs.close();
						}

						
						if(loadReferenced){
							for(final IObdPidServiceNeeds obj:classes.values()){
								((IPersistentEntity)obj).dbLoadReferenced();
							}
						}
						
					}catch(SQLException e){
						tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						
					}
					
					return classes;					
				}

						
					
					
				/**
				 * Turns the current row into an object. It returns null for a foreign type or
				 * after a queued SQL error, and throws IllegalStateException when reflective
				 * construction fails.
				 */
				private static IObdPidServiceNeeds dbClassLoadCreateClassObdPidServiceNeeds(final TresosDB tresosDB,final ResultSet result,final List<String> attributes) throws TresosDBException{
					
					try{
					// Column layout of every query used here: column 1 is the database id and
					// column 2 is the discriminator, followed by attribute columns.
					final long id=result.getLong(1);
					final DatabaseAccessor dba=tresosDB.getDatabaseAccessor();
					
					/* discriminator is defined on the second column */
					final String discriminator = result.getString(2);
					
					// The factory maps the discriminator string back to a class, so subtypes
					// stored in the same table come back as their own classes.
					final Class type = tresosDB.getFactory().getClass(discriminator);
					
					// Rows of other ServiceNeeds types are skipped by returning null, and the
					// callers drop that null.
					if(type==null || !IObdPidServiceNeeds.class.isAssignableFrom(type) ){
						return null;
					}
					
					// The cache is keyed by AbstractServiceNeeds.class and the id, so an object
					// already loaded under that key is reused instead of rebuilt.
					IObdPidServiceNeeds obj=(IObdPidServiceNeeds)dba.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);		
					
										
					/* create object out of result set */
						if(obj==null){
							try{

								// Without a column list, the (TresosDB, long) constructor queries
								// its own row. Otherwise the four-argument constructor reads the
								// current row directly.
								if(attributes==null){
									
									final Constructor classConstructor = type.getConstructor(TresosDB.class, long.class);
									obj = (IObdPidServiceNeeds) classConstructor.newInstance(tresosDB, id);
								}else{
									final Constructor classConstructor=type.getConstructor(TresosDB.class,long.class, ResultSet.class, List.class);
									obj=(IObdPidServiceNeeds)classConstructor.newInstance(tresosDB,id,result,attributes);	
								}

								// Registered at once, so later rows or loads with the same id get
								// this same instance.
								dba.getPersistentEntityCache().addEntity((IPersistentEntity)obj);
							}catch (Exception e) {
								
								// Every reflective failure, such as a missing constructor or an
								// exception thrown inside one, is wrapped with the class name.
								throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
							}
						}
						
						return obj;
				
					}catch (SQLException e) {
						tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
					
					// Reached only after a queued SQLException.
					return null;
				}
				
				
				@Override
				public boolean dbLoad() throws TresosDBException{		
					// Null arguments make the two-argument dbLoad run its own select for m_dbId.
					return dbLoad(null,null);
				}
				
				public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException{
					
					// Both preconditions throw rather than queue, unlike the query failures below.
					if(m_dbId<0){
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");				
					}		
					
					if(m_tresosDB==null){
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");								
					}
					
					final DatabaseAccessor dba=m_tresosDB.getDatabaseAccessor();
					synchronized(dba){					
						
						boolean dropResult=false;
						
						// If either argument is missing, this method fetches the row itself and
						// marks the result for closing at the end.
						if(result==null || attributes == null){
							dropResult=true;
							PreparedStatement statement=dba.getPreparedStatement("ObdPidServiceNeeds_selectClassSingleAttributes");
							
							// Same column order as the update and insert statements in dbSave.
							// Changing one list requires changing the others to match.
							final String [] selectColumns = new String[]{"diagRequirement","securityAccessLevel","category","uuid","shortName","parameterId","dataLength","standard"};
							
							try {
								if(statement==null){
									statement=dba.createPreparedStatement("ObdPidServiceNeeds_selectClassSingleAttributes",dba.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",selectColumns));
								}	

								// This list now drives the index arithmetic below, exactly as a
								// caller-supplied list would.
								attributes=Arrays.asList(selectColumns);
								
								statement.setLong(1, m_dbId);
								
								result=dba.executeQuery(statement);

								if(result==null){
									return false;
								}
								
								// A missing row makes the load fail without touching any field.
								if(!result.next()){
									return false;
								}	
							
							} catch (SQLException e) {
								
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
								return false;
							} catch (TresosDBException e) {
								
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
								return false;
							}	
								
						}
						
						
						final String discriminator;
						
						try {
							discriminator = result.getString(2);
							
							// Refuses to fill this object from a row that was stored for another
							// type and queues INVALID_TYPE with the id.
							if ( ! DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
								m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
								return false;
							}
							
						} catch (SQLException e) {
							
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
							return false;
						} 				
						
						// m_dbLoop is set first, so each setter below calls dbSave, which returns
						// immediately instead of writing the values being read back to the
						// database. The finally block clears the flag again.
						try {
							// local attributes
							m_dbLoop=true;
							
							// attribute diagRequirement
							
							int idx = attributes.indexOf("diagRequirement") + 3;							
							// The column index is the position in the attribute list plus 3: the
							// list is 0-based, JDBC columns are 1-based, and two leading columns
							// come first. "parameterId" at list index 5 maps to column 8.
							if(result.getMetaData().getColumnType(idx) != Types.NULL) {
								setDiagRequirement(result.getString(idx));
							}else {
								setDiagRequirementInvalid();
							}
							
							// attribute securityAccessLevel
							
							idx = attributes.indexOf("securityAccessLevel") + 3;							
							if(result.getMetaData().getColumnType(idx) != Types.NULL) {
								// Numbers are stored as text, so this parses the string back. A
								// non-numeric value would throw NumberFormatException, which the
								// SQLException handler does not catch.
								setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
							}else {
								setSecurityAccessLevelInvalid();
							}
							
							// attribute category
							
							idx = attributes.indexOf("category") + 3;							
							if(result.getMetaData().getColumnType(idx) != Types.NULL) {
								setCategory(result.getString(idx));
							}else {
								setCategoryInvalid();
							}
							
							// attribute uuid
							
							idx = attributes.indexOf("uuid") + 3;							
							if(result.getMetaData().getColumnType(idx) != Types.NULL) {
								setUuid(result.getString(idx));
							}else {
								setUuidInvalid();
							}
							
							// attribute shortName
							
							idx = attributes.indexOf("shortName") + 3;							
							if(result.getMetaData().getColumnType(idx) != Types.NULL) {
								setShortName(result.getString(idx));
							}else {
								setShortNameInvalid();
							}
							
							// attribute parameterId
							
							idx = attributes.indexOf("parameterId") + 3;							
							if(result.getMetaData().getColumnType(idx) != Types.NULL) {
								setParameterId(Long.valueOf(result.getString(idx)));
							}else {
								setParameterIdInvalid();
							}
							
							// attribute dataLength
							
							idx = attributes.indexOf("dataLength") + 3;							
							if(result.getMetaData().getColumnType(idx) != Types.NULL) {
								setDataLength(Long.valueOf(result.getString(idx)));
							}else {
								setDataLengthInvalid();
							}
							
							// attribute standard
							
							idx = attributes.indexOf("standard") + 3;							
							if(result.getMetaData().getColumnType(idx) != Types.NULL) {
								setStandard(result.getString(idx));
							}else {
								setStandardInvalid();
							}
							
							
							// Only a result set opened by this method is closed. A caller's result
							// set stays open for its loop.
							if(dropResult){
								result.close();
							}
								
						} catch (SQLException e) {
							
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
							return false;
						}
						finally{
							// Runs on success and on failure, so a failed read never leaves later
							// saves suppressed.
							m_dbLoop=false;
						}
						
						// Reached only after all columns were read successfully. Each failure path
						// above returns false before this.
						flushAudience();
						
						m_customAttributes=null;
						
						return true;
					}				
				}
				

				@Override
				public void dbLoadReferenced() throws TresosDBException{

					/* load references */
					dbLoadSwcServiceDependency(false);
					dbLoadBswModuleDependency(false);
					dbLoadBswServiceDependency(false);
					
				}				
				
				
				/**
				 * Loads the audience list from the database only when it is not already in memory.
				 */
				private void dbLoadAudiences() throws TresosDBException{
					synchronized(this){
						// An already-loaded list is kept as is, which is what lets unsaved
						// in-memory changes survive the save below.
						if(m_audiences!=null){
							return;
						}
						
						// An object that is not persisted gets an empty list without a query.
						if(!dbIsPersistent()){
							setAudiences_(new ArrayList< DiagnosticAudienceEnum>());
							return;
						}
					}
					

					final DatabaseAccessor dba=m_tresosDB.getDatabaseAccessor();
					
					synchronized(dba){			

						PreparedStatement statement=dba.getPreparedStatement("ObdPidServiceNeeds_selectMultiAttributeAudience");
							
							try{
								
								if(statement==null){
								
									// Selects the audience column of every row whose owner column
									// equals this element's id.
									statement=dba.createPreparedStatement("ObdPidServiceNeeds_selectMultiAttributeAudience",dba.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience","DiagnosticCapabilityElement_ID",null,"ROWID",new String[]{"audience"}));
		
								}
								
								final ArrayList<DiagnosticAudienceEnum> audiences=new  ArrayList<DiagnosticAudienceEnum>();
								
								
								statement.setLong(1, m_dbId);
								
								ResultSet rs= dba.executeQuery(statement);
								
								
								/* create audiences out of result set */
								if(rs!=null){
									while( rs.next()){
										// Column 2 holds the enum constant's name. Enum.valueOf
										// throws IllegalArgumentException for a name the enum does
										// not define.
										audiences.add(DiagnosticAudienceEnum.valueOf(rs.getString(2)));
										
									}
								}
													
									
								// setAudiences_ is reached even when rs is null, and then an empty
								// list is stored.
								setAudiences_(audiences);
								
								rs.close();
								
							}catch (SQLException e) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
							}	catch (TresosDBException e) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
							}				
									

					}	
				}
				
				
				@Override
				public void dbSave() throws TresosDBException{
					
					// Skipped for objects without a database or id, so setters on an unsaved
					// object change only memory.
					if( (m_tresosDB!=null) && (m_dbId>=0) ) {						
						dbSave(null,DB_SAVE_BOTH);
					}				
				}
				
					/**
					 * 
					 * @param tresosDB
					 * @throws TresosDBException
					 */
				@Override
				public void dbSave(final TresosDB tresosDB) throws TresosDBException{
					// Saving into an explicit database always asks for both attributes and
					// associations.
					dbSave(tresosDB,DB_SAVE_BOTH);
				}
				
				@Override
				public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException{
					// Suppresses writes while dbLoad is filling fields through the setters.
					if(m_dbLoop){
						return;
					}
					// A persisted object cannot be moved to a different database. Passing its own
					// database or null is allowed.
					if(tresosDB!=null&&m_tresosDB!=null&&tresosDB!=m_tresosDB&&m_dbId>=0){
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
					}
					// refs is a bit mask and must contain at least one of the DB_SAVE_BOTH bits.
					if((refs&DB_SAVE_BOTH)==0){
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
					}
					
					// With an explicit database and an id already set, only an association-only
					// save proceeds; any other refs value returns without writing.
					if(tresosDB!=null&& m_dbId>=0){
						if(refs!=DB_SAVE_ASSOCIATIONS){
							return;
						}
					}			
					
					// A null argument means "use the current database", and otherwise the given
					// database is adopted before the parent check.
					if(tresosDB==null){
						tresosDB=m_tresosDB;
					}else{
						m_tresosDB=tresosDB;
					}		

					
					IEntity parentEntity=(IEntity)modelGetParent();
					
					// The parent must live in the same database, otherwise the row would point
					// into a different store.
					if(parentEntity!=null&&parentEntity.dbGetTresosDB()!=tresosDB){
						
							throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");

					}
					
			
					final DatabaseAccessor dba=tresosDB.getDatabaseAccessor();
					// A surrounding transaction is joined, and only a transaction opened here is
					// committed or rolled back here.
					boolean newTransaction=!dba.hasTransaction();
					
					try{
						if(newTransaction) {
							dba.beginTransaction();
						}				
						
						PreparedStatement statement;
						
						
						// Association-only save: no attribute columns are written, and the row
						// must already exist.
						if( /*just references*/
							(refs==DB_SAVE_ASSOCIATIONS)
						  ){
							if(m_dbId<0){
								throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
							}	
							
							dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
							dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
							dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
						}else if(m_dbId>=0){				

							// Update branch for an already persisted object: rewrites every single
							// attribute, then replaces all audience rows.
							statement=dba.getPreparedStatement("ObdPidServiceNeeds_updateSingleAttributes");
				
							try {
								if(statement==null){
									statement=dba.createPreparedStatement("ObdPidServiceNeeds_updateSingleAttributes",dba.createUpdateRow("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",new String[]{"diagRequirement","securityAccessLevel","category","uuid","shortName","parameterId","dataLength","standard"}));
								}
								
								
								
								// Parameter layout: 1 is the discriminator, 2 to 9 the eight
								// attributes in the order of the dbLoad column list, and 10 the id
								// of the WHERE clause.
								statement.setString(1, DB_DISCRIMINATOR_VALUE);
								
								// attribute diagRequirement
								if(isDiagRequirementValid()){
									statement.setString(2, getDiagRequirement());
								}else{
									statement.setNull(2, Types.VARCHAR);
								}
								
								// attribute securityAccessLevel
								if(isSecurityAccessLevelValid()){
									// Numeric attributes are written as strings, matching the
									// Long.valueOf parsing in dbLoad.
									statement.setString(3, getSecurityAccessLevel().toString());
								}else{
									statement.setNull(3, Types.VARCHAR);
								}
								
								// attribute category
								if(isCategoryValid()){
									statement.setString(4, getCategory());
								}else{
									statement.setNull(4, Types.VARCHAR);
								}
								
								// attribute uuid
								if(isUuidValid()){
									statement.setString(5, getUuid());
								}else{
									statement.setNull(5, Types.VARCHAR);
								}
								
								// attribute shortName
								if(isShortNameValid()){
									statement.setString(6, getShortName());
								}else{
									statement.setNull(6, Types.VARCHAR);
								}
								
								// attribute parameterId
								if(isParameterIdValid()){
									statement.setString(7, getParameterId().toString());
								}else{
									statement.setNull(7, Types.VARCHAR);
								}
								
								// attribute dataLength
								if(isDataLengthValid()){
									statement.setString(8, getDataLength().toString());
								}else{
									statement.setNull(8, Types.VARCHAR);
								}
								
								// attribute standard
								if(isStandardValid()){
									statement.setString(9, getStandard());
								}else{
									statement.setNull(9, Types.VARCHAR);
								}
								
								statement.setLong(10, m_dbId);		
								
								// Exactly one changed row counts as success. Anything else queues
								// an error and returns before commit, so the finally block rolls
								// back a transaction opened here.
								if(dba.executeUpdate(statement)!=1){
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_ServiceNeeds"));
									return;
								}	
							} catch (TresosDBException e) {
								
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								return;
							}
								

							
							// Multiattribute audience
		
							dbLoadAudiences();
							// The audiences were loaded just before this, so when none were in
							// memory the list written back below is the stored one rather than an
							// empty one. All old rows are then deleted and each value is inserted
							// again.
							statement=dba.getPreparedStatement("ObdPidServiceNeeds_deleteMultiAttributeAudience");
							
							try{
								
								if(statement==null){

								
									statement=dba.createPreparedStatement("ObdPidServiceNeeds_deleteMultiAttributeAudience",dba.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience","DiagnosticCapabilityElement_ID"));
								}	

								statement.setLong(1, m_dbId);
								
								// The deleted row count is not checked, because zero rows is a
								// normal result for an element without audiences.
								dba.executeUpdate(statement);
							} catch (TresosDBException e) {
								
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							}
								
							statement=dba.getPreparedStatement("ObdPidServiceNeeds_insertMultiAttributeAudience");
								
							try{
							
							if(statement==null){

								
								statement=dba.createPreparedStatement("ObdPidServiceNeeds_insertMultiAttributeAudience",dba.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience",null,new String[]{"DiagnosticCapabilityElement_ID","audience"}));
							}	

							// One row per value, in list order. A duplicate value becomes a
							// duplicate row.
							for( final DiagnosticAudienceEnum value:getAudiences()){
								statement.setLong(1, m_dbId);
								statement.setString(2, value.toString());
								if(dba.executeUpdate(statement)!=1){
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
									return;
								}	
							}
						} catch (TresosDBException e) {
							
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}							
								
						}else{
							// Insert branch for an object that has no id yet.
							statement=dba.getPreparedStatement("ObdPidServiceNeeds_insertSingleAttributes");
							
							try {
								if(statement==null){
									statement=dba.createPreparedStatement("ObdPidServiceNeeds_insertSingleAttributes",dba.createInsertRow("CMN2_ServiceNeeds","ServiceNeeds_Type",new String[]{"diagRequirement","securityAccessLevel","category","uuid","shortName","parameterId","dataLength","standard"}));
								}
								
								
								// Same parameters as the update without the trailing id, since the
								// row id is generated by the insert.
								statement.setString(1, DB_DISCRIMINATOR_VALUE);
								
								// attribute diagRequirement
								if(isDiagRequirementValid()){
									statement.setString(2, getDiagRequirement());
								}else{
									statement.setNull(2, Types.VARCHAR);
								}
								
								// attribute securityAccessLevel
								if(isSecurityAccessLevelValid()){
									statement.setString(3, getSecurityAccessLevel().toString());
								}else{
									statement.setNull(3, Types.VARCHAR);
								}
								
								// attribute category
								if(isCategoryValid()){
									statement.setString(4, getCategory());
								}else{
									statement.setNull(4, Types.VARCHAR);
								}
								
								// attribute uuid
								if(isUuidValid()){
									statement.setString(5, getUuid());
								}else{
									statement.setNull(5, Types.VARCHAR);
								}
								
								// attribute shortName
								if(isShortNameValid()){
									statement.setString(6, getShortName());
								}else{
									statement.setNull(6, Types.VARCHAR);
								}
								
								// attribute parameterId
								if(isParameterIdValid()){
									statement.setString(7, getParameterId().toString());
								}else{
									statement.setNull(7, Types.VARCHAR);
								}
								
								// attribute dataLength
								if(isDataLengthValid()){
									statement.setString(8, getDataLength().toString());
								}else{
									statement.setNull(8, Types.VARCHAR);
								}
								
								// attribute standard
								if(isStandardValid()){
									statement.setString(9, getStandard());
								}else{
									statement.setNull(9, Types.VARCHAR);
								}
								
								if(dba.executeUpdate(statement)!=1){
									
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
									return;
								}
								
								// The new id is read right after the insert. From here on m_dbId
								// is non-negative, so later setter calls take the update branch.
								m_dbId=dba.queryId();		
							} catch (TresosDBException e) {
								
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								return;
							}
								

							
							// Custom attributes are saved only now because they need the id that
							// was just assigned.
							dbSaveCustomAttributes();
							
							
							// Cached under its new id, so loaders return this instance instead of
							// building another.
							dba.getPersistentEntityCache().addEntity(this);
							
							
							
							// Multiattribute audience
								statement=dba.getPreparedStatement("ObdPidServiceNeeds_insertMultiAttributeAudience");
								
								try{
									if(statement==null){

										
										statement=dba.createPreparedStatement("ObdPidServiceNeeds_insertMultiAttributeAudience",dba.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience",null,new String[]{"DiagnosticCapabilityElement_ID","audience"}));
									}	

									// Writes the in-memory audience list. A new object has no
									// stored rows, so nothing is deleted first.
									for( final DiagnosticAudienceEnum value:getAudiences()){
										statement.setLong(1, m_dbId);
										statement.setString(2, value.toString());
										if(dba.executeUpdate(statement)!=1){
											m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
											return;
										}	
									}
								} catch (TresosDBException e) {
									
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
									return;
								}					 
							
							
							/* save references */
							if((refs&DB_SAVE_ASSOCIATIONS)!=0){
								// References are saved only when the mask contains the association
								// bit, and always after the row exists.
								dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
								dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
								dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
							}
		
						}
						
						
						// Reached only when no step returned early.
						if(newTransaction){
							dba.commitTransaction();
						}
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}finally{
						// Any early return or SQLException leaves a transaction opened here still
						// open, and it is rolled back so no partial row or audience set remains.
						if(newTransaction&&dba.hasTransaction()){
							dba.rollbackTransaction();
						}
					}		
					
					
				}
				
				@Override
				public void dbDelete() throws TresosDBException{
					// Deleting an element that was never stored, or was already deleted, does
					// nothing.
					if(!dbIsPersistent()){
						return;
					}
					// The three associations are cleared before any row is removed.
					unsetAllSwcServiceDependency();
					unsetAllBswModuleDependency();
					unsetAllBswServiceDependency();
					
					// Unsetting the parent may already have deleted this entity.
					if(!dbIsPersistent()){
						return;
					}
					/* delete custom attributes */
					dbDeleteCustomAttributes(); 					
					
					// Same transaction rule as dbSave: a surrounding transaction is joined and not
					// committed here.
					final DatabaseAccessor dba=m_tresosDB.getDatabaseAccessor();
					final boolean newTransaction=!dba.hasTransaction();
					try{
						
						if(newTransaction) {
							dba.beginTransaction();
						}				
						
						// Audience rows are removed first because they refer to the main row
						// through its id.
						PreparedStatement statement=dba.getPreparedStatement("ObdPidServiceNeeds_removeMultiAttributeAudience");

						//Multi attribute audience
							try{
								if(statement==null){
								
									statement=dba.createPreparedStatement("ObdPidServiceNeeds_removeMultiAttributeAudience",dba.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience","DiagnosticCapabilityElement_ID"));
								}
								
								statement.setLong(1, m_dbId);
								
								// A failure here is queued, and deleting the main row is still
								// attempted.
								dba.executeUpdate(statement);
							}catch (TresosDBException e) {
								
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							}			

						/* delete single attribute row in db */
						try{
							// Deletes the row in CMN2_ServiceNeeds whose id is m_dbId.
							statement=dba.getPreparedStatement("ObdPidServiceNeeds_removeSingleAttributes");
							
							if(statement==null){
								statement=dba.createPreparedStatement("ObdPidServiceNeeds_removeSingleAttributes",dba.deleteRowById("CMN2_ServiceNeeds","ID"));
							}
							statement.setLong(1,m_dbId);
							dba.executeUpdate(statement);	
						}catch (TresosDBException e) {
							
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
						
						// Errors queued from TresosDBException above do not prevent this commit.
						// Only an SQLException skips it.
						if(newTransaction){
							dba.commitTransaction();
						}
						
					}catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}finally{
						if( newTransaction && dba.hasTransaction() ){
							dba.rollbackTransaction();
						}
					}
					
					
					// Runs even after a rollback, so the object is detached from the cache in
					// every case.
					dba.getPersistentEntityCache().removeEntity(this);
					
					/* unset tresos db reference */
					m_tresosDB=null;
					// With the database cleared and the id at -1, later setters no longer write,
					// because dbSave() needs both.
					m_dbId=-1;
				}
				

				@Override
				public ITresosDBFactory dbGetFactory(){
			    	// Always the factory singleton, independent of which database the object
			    	// belongs to.
			    	return TresosDBFactory.getInstance();
				}
				
			
				//#########################################################################################################
				//#
				//#        IObdPidServiceNeeds
				//#
				//#########################################################################################################

				
				@Override
				public synchronized void setParameterId( final java.lang.Long parameterId ) throws TresosDBException {
					// Write-through setter. For a persisted object, dbSave rewrites the whole row
					// and all audience rows, not just this column, and for an unsaved object only
					// the field changes.
					m_parameterId=parameterId;
					dbSave();
				}
	
				@Override
				public synchronized java.lang.Long getParameterId() {
					return m_parameterId;
				}
	
				@Override
				public synchronized java.lang.Long getValidParameterId() throws TresosDBException{
					// Unlike getParameterId, this throws instead of returning null when the value
					// is unset.
					if(!isParameterIdValid()){
						throw newInvalidQueryException("ParameterId");
					}
					return getParameterId();
				}	
	
				@Override
				public synchronized boolean isParameterIdValid() {
					return (m_parameterId!=null);
				}			
				
				@Override
				public synchronized boolean isParameterIdOptional(){
	                // Fixed to true: the attribute may be left unset, and the row then holds NULL.
	                return true;
	            }
				
				
				@Override
				public synchronized void setParameterIdInvalid() throws TresosDBException{
				  
					// Null is the invalid state, so after this call isParameterIdValid returns
					// false and the next save stores NULL.
					m_parameterId=null;
					dbSave();
				}
				
	
				@Override
				public synchronized void setDataLength( final java.lang.Long dataLength ) throws TresosDBException {
					// Same write-through rule as setParameterId, and a null argument has the same
					// effect as setDataLengthInvalid.
					m_dataLength=dataLength;
					dbSave();
				}
	
				@Override
				public synchronized java.lang.Long getDataLength() {
					return m_dataLength;
				}
	
				@Override
				public synchronized java.lang.Long getValidDataLength() throws TresosDBException{
					if(!isDataLengthValid()){
						throw newInvalidQueryException("DataLength");
					}
					return getDataLength();
				}	
	
				@Override
				public synchronized boolean isDataLengthValid() {
					return (m_dataLength!=null);
				}			
				
				@Override
				public synchronized boolean isDataLengthOptional(){
	                return true;
	            }
				
				
				@Override
				public synchronized void setDataLengthInvalid() throws TresosDBException{
				  
					m_dataLength=null;
					dbSave();
				}
				
	
				@Override
				public synchronized void setStandard( final java.lang.String standard ) throws TresosDBException {
					// Same write-through rule; a null argument marks the value invalid like
					// setStandardInvalid.
					m_standard=standard;
					dbSave();
				}
	
				@Override
				public synchronized java.lang.String getStandard() {
					return m_standard;
				}
	
				@Override
				public synchronized java.lang.String getValidStandard() throws TresosDBException{
					if(!isStandardValid()){
						throw newInvalidQueryException("Standard");
					}
					return getStandard();
				}	
	
				@Override
				public synchronized boolean isStandardValid() {
					return (m_standard!=null);
				}			
				
				@Override
				public synchronized boolean isStandardOptional(){
	                return true;
	            }
				
				
				@Override
				public synchronized void setStandardInvalid() throws TresosDBException{
				  
					m_standard=null;
					dbSave();
				}
				
	
		
		//#########################################################################################################
		//#
		//#        IClassEntity
		//#
		//#########################################################################################################

		
		public static List<Class<? extends IEntity>> getParentTypes(){
			// Lists the nine interface types that may own this element in the model.
			return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class,
					IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class,
					IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class});
		}
		
		@Override
		public IClassEntity modelGetParent() {
			// The parent is the first non-null association, checked in a fixed order. If several
			// are set, the software-component dependency wins over both basic-software ones.
			IClassEntity parent=(IClassEntity)getSwcServiceDependency();

			if(parent!=null){
				return parent;
			}
				
			parent=(IClassEntity)getBswModuleDependency();

			if(parent!=null){
				return parent;
			}
				
			parent=(IClassEntity)getBswServiceDependency();

			if(parent!=null){
				return parent;
			}
			return null;	
		}


		@Override
		public boolean modelHasParent() {
			// Derived from modelGetParent, so it follows the same three associations.
			return modelGetParent()!=null;
		}
				
		@Override
		public IClassEntity newInstance(){
			// Creates a new empty element with only a random uuid and no database, unlike the
			// loaders.
			return new ObdPidServiceNeeds();
		}
	
	
			@Override
			public String modelGetName(final IClassEntity entity){
				
				// Returns null for every entity passed in.
				return null;
			}			

			
			public boolean modelAcceptsChilds(){
				// This element has no children, and the child methods below agree.
				return false;	
			}
			
			@Override
			public java.util.List<String> modelGetChildNames(){
			
				// A fixed empty list; for any name, the child queries below throw.
				return Collections.emptyList(); 
			}
			
			
			@Override
			public java.util.List<IClassEntity> modelGetChilds(){
				
				final List<IClassEntity> results=new LinkedList<IClassEntity>();
			
				return results;
			}
			
			
			@Override
			public java.util.List<IClassEntity> modelGetChilds(final String name){
					
				return new LinkedList<IClassEntity>();
			}
		
		
		@Override
		public void modelAddChild(final String name, final IClassEntity child){
				
			// The switch has only a default branch, so every child name throws CODE_INVALID_TYPE.
			// The child and reference switches below work the same way.
			switch(name){

		
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}

			}
		}	
			
		@Override
		public void modelRemoveChild(final String name, final IClassEntity child){
			
			
				switch(name){
			
		
				default:
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
				}
	
				}
			
		}	
		
		@Override
		public boolean modelIsSingleValueChild(final String name){
			
			switch(name){

		
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}

			}
		}
		
		@Override
		public boolean modelIsChildAtpSplitable(final String name){
			switch(name){

		
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}

			}
		}	
		
		@Override
		public boolean modelIsChildOrdered(final String name){
			switch(name){

		
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}

			}
		}	
		
		
		public Class<?> modelGetChildType(final String name){
			switch(name){
	
		
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
			}
	
			}
		}				
		
		
		@Override
		public java.util.List<String> modelGetReferenceNames(){
			// No reference names exist, so every reference switch below throws for any name.
			return Collections.emptyList(); 
		}

			public java.util.List<IClassEntity> modelGetReferences(){


				final List<IClassEntity> results=new LinkedList<IClassEntity>();
	
				return results;
			}
			
			@Override
			public java.util.List<IClassEntity> modelGetReferences(final String name){
				// Throws for every name, including names that modelGetReferenceNames might be
				// expected to list.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
			}			
			
			
			@Override
			public boolean modelIsReferenceAtpSplitable(final String name){
				switch(name){

		
				default:
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
				}

				}
			}
			
			@Override
			public boolean modelIsReferenceAutosarOrig(final String name){
				switch(name){

		
				default:
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
				}

				}
			}
			
			
			@Override
			public boolean modelIsReferenceOrdered(final String name){
				switch(name){

		
				default:
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
				}

				}
			}
			
			
			@Override
			public void modelAddReference(final String name, final IClassEntity ref){
			
				switch(name){

		
				default:
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
				}

				}
			}	
			
			@Override
			public void modelRemoveReference(final String name, final IClassEntity ref){
				
				
					switch(name){
			
		
					default:
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
					}
	
					}
				
			}
			
			
			@Override
			public boolean modelIsSingleValueReference(final String name){
				switch(name){

		
				default:
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
				}

				}
			}
			
			/**
			 * Shared by all instances and filled on the first call to modelGetAttributeNames.
			 */
			private static List<String> s_modelAttributeNames=null;
			
			public Class<?> modelGetReferenceType(final String name){
				switch(name){
	
		
				default:
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
				}
	
				}
			}				
			
			
			@Override
	         public List<String> modelGetAttributeNames(){
				// Built lazily without locking. Concurrent first calls may each build an equal
				// list, and the last assignment wins.
				if(s_modelAttributeNames==null){
				      final List<String> modelAttributeNames=Arrays.asList(new String[]{
				    		"audience",
		            											  "diagRequirement",
		            											  "securityAccessLevel",
		            											  "category",
		            											  "uuid",
		            											  "shortName",
		            											  "parameterId",
		            											  "dataLength",
		            											  "standard"
		            											});
			          // Unmodifiable, so callers cannot alter the shared list.
			          s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
				}
              	return s_modelAttributeNames;	
	      	}				
			
			@Override
			public List<Object> modelGetAttribute(final String name){

				final List<Object> results=new LinkedList<Object>();

				switch(name){
					case "audience":{
						// The multi-valued attribute contributes every stored value, possibly
						// none.
						results.addAll(getAudiences_());
						break;
					}
			
					case "diagRequirement":{
						// An invalid single attribute yields an empty list rather than a null
						// element, and the other cases do the same.
						if(isDiagRequirementValid()){
							results.add(getDiagRequirement());
						}
						break;
					}
					case "securityAccessLevel":{
						if(isSecurityAccessLevelValid()){
							results.add(getSecurityAccessLevel());
						}
						break;
					}
					case "category":{
						if(isCategoryValid()){
							results.add(getCategory());
						}
						break;
					}
					case "uuid":{
						if(isUuidValid()){
							results.add(getUuid());
						}
						break;
					}
					case "shortName":{
						if(isShortNameValid()){
							results.add(getShortName());
						}
						break;
					}
					case "parameterId":{
						if(isParameterIdValid()){
							results.add(getParameterId());
						}
						break;
					}
					case "dataLength":{
						if(isDataLengthValid()){
							results.add(getDataLength());
						}
						break;
					}
					case "standard":{
						if(isStandardValid()){
							results.add(getStandard());
						}
						break;
					}
			
					default:
					 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
				}
				return results;
			}

			public List<Object> modelGetAttributes(){
				
				final List<Object> results=new LinkedList<Object>();
				
				// Values come in the order of modelGetAttributeNames, and invalid ones are
				// skipped, so positions do not identify attributes.
				results.addAll(getAudiences_());
				
				if(isDiagRequirementValid()){
						results.add(getDiagRequirement());
				}
				if(isSecurityAccessLevelValid()){
						results.add(getSecurityAccessLevel());
				}
				if(isCategoryValid()){
						results.add(getCategory());
				}
				if(isUuidValid()){
						results.add(getUuid());
				}
				if(isShortNameValid()){
						results.add(getShortName());
				}
				if(isParameterIdValid()){
						results.add(getParameterId());
				}
				if(isDataLengthValid()){
						results.add(getDataLength());
				}
				if(isStandardValid()){
						results.add(getStandard());
				}
				
				return results;
			}
		
			
		/**
		 * 
		 * @param name
		 * @param value
		 * @throws TresosDBException
		 */
		@Override
		public void modelAddAttribute(final String name, final Object value){

			switch(name){
	
	
		case "audience":{
			// The value is cast to the type that modelGetAttributeType reports; a value of another
			// type causes a ClassCastException.
			addAudience((DiagnosticAudienceEnum)value);
			break;
		}
		case "diagRequirement":{
			setDiagRequirement((java.lang.String)value);
			break;
		}
		case "securityAccessLevel":{
			setSecurityAccessLevel((java.lang.Long)value);
			break;
		}
		case "category":{
			setCategory((java.lang.String)value);
			break;
		}
		case "uuid":{
			setUuid((java.lang.String)value);
			break;
		}
		case "shortName":{
			setShortName((java.lang.String)value);
			break;
		}
		case "parameterId":{
			setParameterId((java.lang.Long)value);
			break;
		}
		case "dataLength":{
			setDataLength((java.lang.Long)value);
			break;
		}
		case "standard":{
			setStandard((java.lang.String)value);
			break;
		}

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		}
	
	
		
		@Override
		public void modelRemoveAttribute(final String name, final Object value){
			switch(name){
	
		case "audience":{
			// Audience removes the one given value, while for the single-valued cases the value
			// argument is ignored and the attribute is made invalid.
			removeAudience((DiagnosticAudienceEnum)value);
			break;
		}
		case "diagRequirement":{
			setDiagRequirementInvalid();
			break;
		}
		case "securityAccessLevel":{
			setSecurityAccessLevelInvalid();
			break;
		}
		case "category":{
			setCategoryInvalid();
			break;
		}
		case "uuid":{
			setUuidInvalid();
			break;
		}
		case "shortName":{
			setShortNameInvalid();
			break;
		}
		case "parameterId":{
			setParameterIdInvalid();
			break;
		}
		case "dataLength":{
			setDataLengthInvalid();
			break;
		}
		case "standard":{
			setStandardInvalid();
			break;
		}
	
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name); 
			}
		}
		
		@Override
		public boolean modelIsSingleValueAttribute(final String name){
			switch(name){
	
		
			case "audience":{
				// Audience is the only multi-valued attribute, and each other known name is
				// single-valued.
				return false;
			}
			case "diagRequirement":{
				return true;
			}
			case "securityAccessLevel":{
				return true;
			}
			case "category":{
				return true;
			}
			case "uuid":{
				return true;
			}
			case "shortName":{
				return true;
			}
			case "parameterId":{
				return true;
			}
			case "dataLength":{
				return true;
			}
			case "standard":{
				return true;
			}
	
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}
		
		}
		

		public Class<?> modelGetAttributeType(final String name){
			switch(name){
		
		case "audience":{
			// These types match the casts in modelAddAttribute: Long for the numeric attributes
			// and String for the text ones.
			return DiagnosticAudienceEnum.class;
		}
		case "diagRequirement":{
			return java.lang.String.class;
		}
		case "securityAccessLevel":{
			return java.lang.Long.class;
		}
		case "category":{
			return java.lang.String.class;
		}
		case "uuid":{
			return java.lang.String.class;
		}
		case "shortName":{
			return java.lang.String.class;
		}
		case "parameterId":{
			return java.lang.Long.class;
		}
		case "dataLength":{
			return java.lang.Long.class;
		}
		case "standard":{
			return java.lang.String.class;
		}
		

				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
			}	
		}
				
			
			/******************************************
			 *  VERIFICATION
			 ******************************************/
			
			@Override
			public void verify( final IVerifier verifier, boolean recursive, APIOperationStatus status ){
				
				// Only AbstractVerifier subclasses can check this type. They run the inherited
				// checks first, then the type-specific one.
				if( verifier instanceof AbstractVerifier ){
					super.verify( verifier, recursive, status );
					((AbstractVerifier) verifier).verifyObdPidServiceNeeds( this, status );
				}
				else if( verifier == null ){
					// A null verifier is reported through status instead of throwing, and nothing
					// is reported when status is null as well.
					if( status != null ){
						status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( ObdPidServiceNeeds.class.getName()  ) );
					}
				}
				else{
					if( status != null ){
						status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), ObdPidServiceNeeds.class.getName() ) );
					}
				}
			}
			
			/**************************************
			 * START Custom Attributes
			 **************************************/
			@Override
			public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
				// Custom definitions are looked up by the factory's model type and the fixed
				// entity name, not by the runtime class.
				return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType() , "ObdPidServiceNeeds" );
			}

			@Override
			public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
				return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType() , "ObdPidServiceNeeds" , attributeName );
			}
			

			/**************************************
			 * END Custom Attributes
			 **************************************/			

		}
