/*
 * Maps one error entry of a client/server port interface onto the SWC2_ApplicationError table,
 * with four stored attributes (category, uuid, shortName, errorCode) and one parent link to a
 * ClientServerInterface. Static loaders run a prepared statement, reuse or create instances
 * through the accessor's PersistentEntityCache, and can pair each object with a referring id from
 * the last result column. Instance dbLoad reads the attributes from a row while m_dbLoop is set,
 * so the setters it calls neither write back nor rename in the parent. dbSave inserts or updates
 * the row inside its own transaction unless the caller already has one. The parent link is loaded
 * lazily by one join query that fills the link of every cached ApplicationError at once and then
 * marks the class as loaded.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity whose parent is held in m_clientServerInterface; setting that parent to null deletes the
 * entity from the database and detaches it.
 */
public class ApplicationError extends AbstractIdentifiable
						implements IPersistentEntity, IIdentifiableClassEntity, IApplicationError, IConstants, IModelElementNames
		{			
			/**
			 * Validity flags for attributes kept in this class; only bit 1 is used here, for
			 * errorCode. A cleared bit means the attribute is stored and returned as absent,
			 * whatever m_errorCode holds.
			 */
			private long m_validMask = 0;

			/**
			 * Default constructor for internal use (e.g. database loading)
			 */
			protected ApplicationError()
			{
				super();
				
				// Every new object gets a fresh random UUID; when the object is later filled by
				// dbLoad the stored uuid replaces it.
				setUuid(java.util.UUID.randomUUID().toString());
			}
			
			/**
			 * @param shortName The short name (required, non optional short name)
			 * @throws TresosDBException If operation failed
			 */
			public ApplicationError(String shortName)
			{
				super();
				
				// The short name is checked for emptiness before anything is stored, so a named
				// instance never starts without one.
				Assert.assertNotEmpty("shortName", shortName);
			
				setShortName(shortName);
			
				setUuid(java.util.UUID.randomUUID().toString());
			}
			
			@Override
			public Class<? extends IEntity> getClassType()
			{
				return IApplicationError.class;
			}
			
			public Class<?> dbGetType()
			{
				return ApplicationError.class;
			}
			
			//==================================================================================
			// Database Loading
			//==================================================================================

			@Deprecated
			public ApplicationError(TresosDB tresosDB, long id)
			{
				super();
			
				// Both fields must be set before dbLoad, which throws when the id is negative or
				// the TresosDB is null.
				m_tresosDB = tresosDB;
				m_dbId = id;
				
				dbLoad();
			}
			
			@Deprecated
			public ApplicationError(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
			{
				super();
			
				// Used when the caller's result set already holds this row, so the attributes are
				// read from it instead of through a second query.
				m_tresosDB = tresosDB;
				m_dbId = id;
				
				dbLoad(result, attributes);
			}
			
			@Override
			public void dbSetTresosDB(TresosDB tresosDB)
			{
				// Returning early on the same database avoids running the superclass logic again
				// for an unchanged assignment.
				if (m_tresosDB == tresosDB)
					return;
				
				super.dbSetTresosDB(tresosDB);
			}				
			
			/**
			 * @param tresosDB TresosDB
			 * @param recurse recursive load
			 * @return all loaded objects
			 * @throws TresosDBException If operation failed
			 */
			public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError(TresosDB tresosDB, boolean recurse) throws TresosDBException
			{
				// Prepared statements are kept on the accessor under a string key; each one is
				// built on first use and reused by later calls.
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
				PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationError_selectIds");
				if (selectIds == null)
	 				selectIds = accessor.createPreparedStatement("ApplicationError_selectIds", 
	 						accessor.createSelectIds("SWC2_ApplicationError","ID", null, null));
				
				return dbClassLoadApplicationError(tresosDB, selectIds, null, recurse);
			}
			
			public static IApplicationError dbClassLoadApplicationError(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
			{
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
				// Parameter 1 of this by-id select is bound to the requested id below.
				PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationError_selectClassById", 
		 				accessor.createSelectRowById("SWC2_ApplicationError","ID", null, null));

				try
				{
					selectClassById.setLong(1, id);
				}
				catch (SQLException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return null;
				}
				LinkedHashSet<IApplicationError> loadedClasses = dbClassLoadApplicationError(tresosDB, selectClassById, null, recurse);
				// Yields the first loaded object, or null when no row matched or a failure left
				// the set empty.
				return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
			}
			
			/**
			 * @param tresosDB TresosDB
			 * @param attributes if != null then this attributes are read too
			 * @param statement select contains instance_ids
			 * @param recurse recursive load
			 * @return loaded objects
			 */
			@SuppressWarnings("unchecked")
			public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError(TresosDB tresosDB, 
					PreparedStatement statement, List<String> attributes, boolean recurse)
			{
				// Same as the five-argument form without collecting referring ids.
				return dbClassLoadApplicationError(tresosDB, statement, attributes, recurse, null);
			}

			/**
			 * @param tresosDB TresosDB
			 * @param attributes if != null then this attributes are read too
			 * @param statement select contains instance_ids
			 * @param recurse recursive load
			 * @param referingIds if != null then receives the value of the last column paired with each loaded object
			 * @return loaded objects
			 */
			public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError(TresosDB tresosDB, 
					PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationError>> referingIds)
			{
				// Insertion order follows the result rows; since the cache hands back one instance
				// per id, a repeated id adds nothing new to the set.
				LinkedHashSet<IApplicationError> classes = new LinkedHashSet<IApplicationError>();
				
				try
				{
					DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
					
					// Holding the accessor's lock keeps the query and the walk over its rows from
					// interleaving with other work on the same accessor.
					synchronized(accessor)
					{
						ResultSet result = null;
						try
						{
							result = accessor.executeQuery(statement);
						}
						catch (TresosDBException e)
						{
							tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
							return classes;
						}
						
						if (result == null)
							return classes;
							
						// The referring id is read from the last column, so the column count is
						// only needed when referingIds is collected; -1 is never read otherwise.
						int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
						
						while (result.next())
						{
							// A row whose object cannot be built (its error is already queued) is
							// skipped, and the loop goes on with the next row.
							IApplicationError o = dbClassLoadCreateClassApplicationError(tresosDB, result, attributes);
							if (o == null)
								continue;
							
							classes.add(o);
							if (referingIds != null)
								referingIds.add(new Pair<Long, IApplicationError>(new Long(result.getLong(columns)), o));
						}
						
						result.close();
					}
				
					// Referenced parents are loaded only after the result set is closed, since
					// dbLoadReferenced runs queries of its own.
					if (recurse)
					{
						Iterator<IApplicationError> iter = classes.iterator();
						while (iter.hasNext())
							((IPersistentEntity) iter.next()).dbLoadReferenced();
					}
			
				}
				catch (SQLException e)
				{
					// An SQL failure returns whatever was collected so far instead of throwing;
					// the error is only queued on the database.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				return classes;
			}

			@SuppressWarnings("unchecked")
			public static LinkedHashMap<String, IApplicationError> dbClassLoadIdentifiableApplicationError(TresosDB tresosDB, 
					PreparedStatement statement, List<String> attributes, boolean recurse)
			{
				return dbClassLoadIdentifiableApplicationError(tresosDB, statement, attributes, recurse, null);
			}
			
			public static LinkedHashMap<String, IApplicationError> dbClassLoadIdentifiableApplicationError(TresosDB tresosDB, 
					PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationError>> referingIds)
			{
				// Same row handling as the set-returning loader, but the result is keyed by short
				// name. If two rows share a short name the later object replaces the earlier one
				// under that key, while referingIds still receives both.
				LinkedHashMap<String, IApplicationError> classes = new LinkedHashMap<String, IApplicationError>();
				
				try
				{
					DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
					
					synchronized(accessor)
					{
						ResultSet result = null;
						try
						{
							result = accessor.executeQuery(statement);
						}
						catch (TresosDBException e)
						{
							tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
							return classes;
						}
						
						if (result == null)
							return classes;
							
						int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
						
						while (result.next())
						{
							IApplicationError o = dbClassLoadCreateClassApplicationError(tresosDB, result, attributes);
							if (o == null)
								continue;
							
							classes.put(o.getShortName(), o);
							if (referingIds != null)
								referingIds.add(new Pair<Long, IApplicationError>(new Long(result.getLong(columns)), o));
						}
						
						result.close();
					}
				
					if (recurse)
					{
						Iterator<IApplicationError> iter = classes.values().iterator();
						while (iter.hasNext())
							((IPersistentEntity) iter.next()).dbLoadReferenced();
					}
			
				}
				catch (SQLException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				return classes;
			}
						
			/**
			 * Column 1 of every row is the entity ID. A cached instance wins over the row data;
			 * only a cache miss builds a new object, either reading the given attributes from this
			 * row or, without attributes, running its own query by id.
			 */
			private static IApplicationError dbClassLoadCreateClassApplicationError(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
			{
				try
				{
					long id = result.getLong(1);
	
					DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
					
					IApplicationError o = (IApplicationError) accessor.getPersistentEntityCache().getEntity(ApplicationError.class, id);
					if (o == null)
					{			
						if (attributes == null)
							o = new ApplicationError(tresosDB, id);
						else
							o = new ApplicationError(tresosDB, id, result, attributes);
	
						// Registering the new object makes later lookups of the same id return
						// this same instance.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
					}
					
					return o;
				}
				catch (SQLException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return null;
				}
			}
			
			@Override
			public boolean dbLoad() throws TresosDBException
			{
				return dbLoad(null,null);
			}
			
			public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
			{
				// Both preconditions throw instead of queuing an error, unlike the query failures
				// below.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
				if (m_tresosDB == null)
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized(accessor)
				{
					boolean ownQuery = false;
				
					// Without a row and attribute list from the caller, this method queries its
					// own row by m_dbId and then owns and closes that result.
					if (result == null || attributes == null)
					{
						ownQuery = true;

						PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationError_selectClassSingleAttributes");
						
						String[] attrs = {"category", "uuid", "shortName", "errorCode"};
						try
						{
							if (stmnt == null)
				 				stmnt = accessor.createPreparedStatement("ApplicationError_selectClassSingleAttributes", 
				 						accessor.createSelectRowById("SWC2_ApplicationError", "ID", null, attrs));
							
							// The attribute list is set to the query's column order so that the
							// index arithmetic below finds the matching columns.
							attributes = Arrays.asList(attrs);
					
							stmnt.setLong(1, m_dbId);
			
							result = accessor.executeQuery(stmnt);
							
							// No row for this id counts as a failed load and returns false without
							// changing any field.
							if (result == null || ! result.next())
								return false;
						}
						catch (SQLException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
							return false;
						}
						catch(TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
							return false;
						}
					}
	
					int idx;
					try
					{
						// While m_dbLoop is true, setErrorCode's save returns at once and
						// setShortName skips the rename in the parent, so loading never writes
						// back to the database.
						m_dbLoop = true;
						
						// Column index is 2 plus the attribute's position: JDBC columns count from
						// 1 and column 1 holds the ID. With the default order, category is column
						// 2 and errorCode (position 3) is column 5.
						idx = 2 + attributes.indexOf("category");
						// A column whose metadata type is NULL marks the attribute invalid instead
						// of setting a value.
						if(result.getMetaData().getColumnType(idx) != Types.NULL)
							setCategory(result.getString(idx));
						else
							setCategoryInvalid();
						
						idx = 2 + attributes.indexOf("uuid");
						if(result.getMetaData().getColumnType(idx) != Types.NULL)
							setUuid(result.getString(idx));
						else
							setUuidInvalid();
						
						idx = 2 + attributes.indexOf("shortName");
						if(result.getMetaData().getColumnType(idx) != Types.NULL)
							setShortName(result.getString(idx));
						else
							setShortNameInvalid();
						
						idx = 2 + attributes.indexOf("errorCode");
						if(result.getMetaData().getColumnType(idx) != Types.NULL)
							setErrorCode(result.getLong(idx));
						else
							setErrorCodeInvalid();
						
						// Only a result opened here is closed; a result passed in by a loader
						// stays open so it can move on to the next row.
						if (ownQuery)
							result.close();
					}		
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return false;
					}
					finally
					{
						// Reset in finally so a failed read does not leave later setters muted.
						m_dbLoop = false;
					}
					
					// Custom attributes held in memory are dropped after each successful load.
					m_customAttributes = null;
					return true;
				}
			}
			
			@Override
			public void dbLoadReferenced() throws TresosDBException
			{	
				// The only referenced element of this type is its parent interface, loaded without
				// recursion.
				dbLoadClientServerInterface(false);	
			}
						
			//==================================================================================
			// Database Saving 
			//==================================================================================
			
			@Override
			public void dbSave() throws TresosDBException
			{
				// A detached or never-saved object is not written, so setters on such an object
				// change memory only.
				if (m_tresosDB == null || m_dbId < 0 )
					return;
				
				dbSave(null, DB_SAVE_BOTH);
			}
			
			@Override
			public void dbSave(TresosDB tresosDB) throws TresosDBException
			{
				dbSave(tresosDB, DB_SAVE_BOTH);
			}
			
			@Override
			public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
			{
				// Returns at once while dbLoad is filling fields, which keeps setter calls during
				// loading from saving.
				if (m_dbLoop)
					return;

				// A persistent object belongs to exactly one TresosDB; saving it into a different
				// one is refused.
				if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
				// refs must contain at least one of the bits in DB_SAVE_BOTH.
				if ((refs & DB_SAVE_BOTH) == 0)
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
				
				// An object already persistent and saved again with an explicit database needs
				// nothing more unless only associations are asked for.
				if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
					return;
		
				// A null argument means the object's own database; a given one is adopted for an
				// object not yet persistent.
				if (tresosDB == null)
					tresosDB = m_tresosDB;
				else
					m_tresosDB = tresosDB;
					
				IEntity parentEntity = (IEntity) modelGetParent();
				// The parent is read through getClientServerInterface, which may load it first; a
				// parent in another database is rejected.
				if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
					throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				// Joins an open transaction if one exists; otherwise it starts, commits and, on
				// any early exit, rolls back its own.
				boolean hasTransaction = accessor.hasTransaction();
				try
				{ 
					if (!hasTransaction)
						accessor.beginTransaction();
	
					// Associations-only saving needs the row to exist. The parent link is stored
					// on the parent side, so this step writes no row for this entity.
					if (refs == DB_SAVE_ASSOCIATIONS)
					{
						if (m_dbId < 0)
							throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
						
						dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
					}
					else if (m_dbId < 0)
					{							
						// Insert parameters 1 to 4 follow the fixed order category, uuid,
						// shortName, errorCode; an invalid attribute is written as SQL NULL.
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationError_insertSingleAttributes");
						
						try
						{
							if (insertSingleAttributes == null)
			 					insertSingleAttributes = accessor.createPreparedStatement("ApplicationError_insertSingleAttributes", 
					 						accessor.createInsertRow("SWC2_ApplicationError",
																 null,
																 new String[] {"category", "uuid", "shortName", "errorCode"}));
							
							if (isCategoryValid())
								insertSingleAttributes.setString(1, getCategory());
							else
								insertSingleAttributes.setNull(1, Types.VARCHAR);
							if (isUuidValid())
								insertSingleAttributes.setString(2, getUuid());
							else
								insertSingleAttributes.setNull(2, Types.VARCHAR);
							if (isShortNameValid())
								insertSingleAttributes.setString(3, getShortName());
							else
								insertSingleAttributes.setNull(3, Types.VARCHAR);
							if (isErrorCodeValid())
								insertSingleAttributes.setLong(4, getErrorCode());
							else
								insertSingleAttributes.setNull(4, Types.INTEGER);
									
							// Anything other than exactly one inserted row is queued as an error
							// and returns; the finally block then rolls back a transaction started
							// here.
							if (accessor.executeUpdate(insertSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
							
							// From here the object is persistent; the generated key becomes its id
							// for all later updates and deletes.
							m_dbId = accessor.queryId();
						}
						catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						
						// Custom attributes are saved only after m_dbId holds the new key, and the
						// object then enters the cache under that id.
						dbSaveCustomAttributes();
						accessor.getPersistentEntityCache().addEntity(this);
						
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
							dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
					}
					else
					{
						// An existing row is updated in place with the same four attributes, using
						// the same NULL rule as the insert.
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationError_updateSingleAttributes");
						
						try
						{
							if (updateSingleAttributes == null)
			 					updateSingleAttributes = accessor.createPreparedStatement("ApplicationError_updateSingleAttributes", 
					 						accessor.createUpdateRow("SWC2_ApplicationError",
					 												 "ID", 
																	 null,
																	 new String[] {"category", "uuid", "shortName", "errorCode"}));
							
							if (isCategoryValid())
								updateSingleAttributes.setString(1, getCategory());
							else
								updateSingleAttributes.setNull(1, Types.VARCHAR);
							if (isUuidValid())
								updateSingleAttributes.setString(2, getUuid());
							else
								updateSingleAttributes.setNull(2, Types.VARCHAR);
							if (isShortNameValid())
								updateSingleAttributes.setString(3, getShortName());
							else
								updateSingleAttributes.setNull(3, Types.VARCHAR);
							if (isErrorCodeValid())
								updateSingleAttributes.setLong(4, getErrorCode());
							else
								updateSingleAttributes.setNull(4, Types.INTEGER);			
							
							// Parameter 5 is the ID in the update's row condition, after the four
							// attribute values.
							updateSingleAttributes.setLong(5, m_dbId);
								
							// An update that does not hit exactly one row is queued as an error,
							// and the transaction opened here is rolled back.
							if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_ApplicationError"));
								return;
							}
						}
						catch(TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}							
					}
					
					if (!hasTransaction)
						accessor.commitTransaction();
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
				}
				finally
				{
					// Reached with a still-open own transaction only when commit was skipped by an
					// early return or an exception.
					if (!hasTransaction && accessor.hasTransaction())
						accessor.rollbackTransaction();
				}
			}
			
			//==================================================================================
			// Database Deletion
			//==================================================================================
			
			@Override
			public void dbDelete() throws TresosDBException
			{
				// Deleting a non-persistent object does nothing.
				if ( !dbIsPersistent())
					return;
								
				// Clearing a set parent goes through nonRecursiveSetClientServerInterface, which
				// calls dbDelete again and so may already remove the row.
				unsetAllClientServerInterface();
				
				// Unsetting the parent may already have deleted this entity.
				if ( !dbIsPersistent())
					return;
				// Custom attributes are removed before the entity row itself.
				dbDeleteCustomAttributes();

		
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
				boolean hasTransaction = accessor.hasTransaction();
				try
				{
					if (!hasTransaction)
						accessor.beginTransaction();
				
					try
					{
						PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationError_removeSingleAttributes");
						if (removeSingleAttributes == null)
		 					removeSingleAttributes = accessor.createPreparedStatement("ApplicationError_removeSingleAttributes", 
				 						accessor.deleteRowById("SWC2_ApplicationError", "ID"));
						
						removeSingleAttributes.setLong(1, m_dbId);
						
						// The number of deleted rows is not checked; a failure is only queued.
						accessor.executeUpdate(removeSingleAttributes);

					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		
					if (!hasTransaction)
						accessor.commitTransaction();			
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				finally
				{
					if (!hasTransaction && accessor.hasTransaction())
						accessor.rollbackTransaction();
				}
				// The object leaves the cache and is detached even when the delete queued an
				// error; m_dbId -1 marks it as not persistent.
				accessor.getPersistentEntityCache().removeEntity(this);
				m_tresosDB = null;
				m_dbId = -1;
			}
			
			@Override
			public ITresosDBFactory dbGetFactory()
			{
				return (ITresosDBFactory) TresosDBFactory.getInstance();
			}

			/**
			 * Parent interface; null means either no parent or not loaded yet, so readers call
			 * dbLoadClientServerInterface first.
			 */
			private IClientServerInterface m_clientServerInterface = null;
			
			//==================================================================================
			// ErrorCode
			//==================================================================================
		
			protected long m_errorCode;			
			
			/**
			 * Sets the value, marks it valid and writes through; the write happens only for a
			 * persistent object.
			 */
			public synchronized void setErrorCode(long errorCode) throws TresosDBException
			{
				m_errorCode = errorCode;
				m_validMask |= 1;
				
				dbSave();
			}
		
			public synchronized long getErrorCode()
			{
				return m_errorCode;
			}
			
			/**
			 * Unlike getErrorCode, which returns the raw field, this throws when the value is
			 * marked invalid.
			 */
			public synchronized long getValidErrorCode() throws TresosDBException
			{
				if (!isErrorCodeValid())
					throw newInvalidQueryException("ErrorCode");
				
				return getErrorCode();
			}
			
			public synchronized boolean isErrorCodeValid()
			{
				return (m_validMask & 1) == 1;
			}
			
			public synchronized boolean isErrorCodeOptional()
			{
				// errorCode may always be absent.
				return true;
			}
			
			/**
			 * Only the valid bit is cleared; getErrorCode still returns the old number afterwards.
			 */
			public synchronized void setErrorCodeInvalid() throws TresosDBException
			{
				m_validMask &= ~1;
				
				dbSave();
			}		
		
			//==================================================================================
			// ClientServerInterface
			//==================================================================================
			
			protected void setClientServerInterface_(IClientServerInterface clientServerInterface)
			{
				setClientServerInterface(clientServerInterface);
			}
			
			/**
			 * The cast assumes the parent is the ClientServerInterface implementation; another
			 * implementation of the interface would fail here with a ClassCastException.
			 */
			protected ClientServerInterface getClientServerInterface_()
			{
				dbLoadClientServerInterface(false);
				return (ClientServerInterface) m_clientServerInterface;
			}
			
			@Override
			public void setClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException
			{
				// Loading first makes the equality test compare against the stored parent, not a
				// not-yet-loaded null.
				dbLoadClientServerInterface(false);
		
				if (m_clientServerInterface == clientServerInterface)
					return;
		
				// Checks run only when something changes, and before any side is touched.
				checkSetClientServerInterface(clientServerInterface);
			
				nonRecursiveSetClientServerInterface(clientServerInterface);
			}
			
			/**
			 * Updates both sides of the link: leaves the old parent's possible-error list and
			 * joins the new one, using the parents' non-recursive methods so they do not call back
			 * here.
			 */
			public void nonRecursiveSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException
			{
				dbLoadClientServerInterface(false);
		
				if (m_clientServerInterface == clientServerInterface)
					return;
				
				IClientServerInterface old = m_clientServerInterface;
				if (old instanceof ClientServerInterface)
					((ClientServerInterface)old).nonRecursiveRemovePossibleError(this);
				
				// A null parent deletes this entity from the database through
				// dbUnsetClientServerInterface and detaches it from any database.
				if (clientServerInterface == null)
				{
					m_clientServerInterface = null;
					dbUnsetClientServerInterface(old);
					dbSetTresosDB(null);
				}
							
				m_clientServerInterface = clientServerInterface;
				
				if (m_clientServerInterface != null)
				{
					if (m_clientServerInterface instanceof ClientServerInterface)
						((ClientServerInterface)m_clientServerInterface).nonRecursiveAddPossibleError(this);
					
					// The entity takes on its new parent's database, so it is saved where the
					// parent lives.
					dbSetTresosDB(m_clientServerInterface.dbGetTresosDB());
					dbSetClientServerInterface(m_clientServerInterface);
				}
			}
						
			private void checkSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException
			{
				// Clearing the parent is always allowed.
				if (clientServerInterface == null)
					return;
			
				// A persistent entity without a parent is treated as a root and cannot be given
				// one.
				if (dbGetTresosDB() != null && !modelHasParent())
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			
				// Both sides may only be linked when at most one of them is in a database, or both
				// are in the same one.
				if (dbGetTresosDB() != null && clientServerInterface.dbGetTresosDB() != null && dbGetTresosDB() != clientServerInterface.dbGetTresosDB())
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

			}		
			
			protected void unsetAllClientServerInterface() throws TresosDBException
			{	
				// Clearing the parent also deletes this entity when it had one.
				setClientServerInterface(null);
			}
			
			@Override
			public IClientServerInterface getClientServerInterface() throws TresosDBException
			{
				dbLoadClientServerInterface(false);
					
				return m_clientServerInterface;
			}
			
			@Override
			public IClientServerInterface getValidClientServerInterface() throws TresosDBException
			{
				if (!isClientServerInterfaceValid())
					throw newInvalidQueryException("ClientServerInterface");
					
				return getClientServerInterface();
			}
			
			@Override
			public boolean isClientServerInterfaceValid() throws TresosDBException
			{
				// Valid means a parent exists after lazy loading.
				return getClientServerInterface() != null;
			}
			
			@Override
			public boolean isClientServerInterfaceOptional()
			{
				// The parent link may always be absent.
				return true;
			}
			
		
			private void dbSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException
			{
				dbSetClientServerInterface(clientServerInterface, DB_SAVE_BOTH);
			}
			
			/**
			 * Intentionally empty, so saving associations writes nothing for this entity.
			 */
			private void dbSetClientServerInterface(IClientServerInterface clientServerInterface, int ref) throws TresosDBException
			{
				// nothing to do: the link is stored on the parent side
			}
			
			/**
			 * Losing the parent removes the entity from the database.
			 */
			private void dbUnsetClientServerInterface(IClientServerInterface clientServerInterface)
			{
				dbDelete();
			}
			
			@SuppressWarnings("unchecked")
			protected void dbLoadClientServerInterface(boolean recurse)
			{
				// Only persistent entities have a stored link to load.
				if (dbIsPersistent())
				{
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					PersistentEntityCache cache = accessor.getPersistentEntityCache();
					
					synchronized(accessor)
					{
						// The loaded flag is kept per class under key 0, so the first call fills
						// the links of all ApplicationError objects and later calls skip the query
						// unless recurse is set.
						if (recurse || ! cache.isLoaded(dbGetType(), 0))
						{	            
				            // Attributes of ClientServerInterface read in the same join so those
				            // parents can be built from the rows.
				            List<String> dbLoadAttributesClientServerInterface = Arrays.asList(new String[] {"isService", "serviceKind", "category", "uuid", "shortName"});
		
				            PreparedStatement query = accessor.getPreparedStatement("ApplicationError_dbLoadClientServerInterface");
				            try
				            {
				            	if (query == null)
					 				query = accessor.createPreparedStatement(
							 				"ApplicationError_dbLoadClientServerInterface"
				                    		,accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID", "PortInterface_Type"
											  ,"SWC2_ApplicationError", "ID", "ClientServerInterface_PossibleError_ID"
				                    		,dbLoadAttributesClientServerInterface.toArray(new String[dbLoadAttributesClientServerInterface.size()]))
									);
        
				            	List<Pair<Long, IClientServerInterface>> referencedIds = new ArrayList<Pair<Long, IClientServerInterface>>();
				            	ClientServerInterface.dbClassLoadClientServerInterface(m_tresosDB, query, dbLoadAttributesClientServerInterface, recurse, referencedIds);
						
				            	// Cleared first so that an entity with no referring row ends up
				            	// with no parent.
				            	m_clientServerInterface = null;
				            	
				            	boolean isDbClassLoadApplicationError = false;
				            	Iterator<Pair<Long, IClientServerInterface>> iter = referencedIds.iterator();
				            	while (iter.hasNext())
				            	{
									Pair<Long, IClientServerInterface> referencedId = iter.next();
									long id = referencedId.getFirst();
									IApplicationError other = (IApplicationError) cache.getEntity(dbGetType(), id);
									// On a cache miss all ApplicationError rows are loaded once,
									// without recursion, and the lookup is retried; the flag
									// limits this to one bulk load per call.
									if (other == null && ! isDbClassLoadApplicationError)
									{
										dbClassLoadApplicationError(m_tresosDB, false);
										isDbClassLoadApplicationError = true;
										other = (IApplicationError) cache.getEntity(dbGetType(), id);
									}
									// Ids that still resolve to nothing are skipped, since
									// instanceof is false for null.
									if (other instanceof ApplicationError)
										((ApplicationError) other).m_clientServerInterface = referencedId.getLast();
				            	}
				            	// Marked loaded only after the loop completes; a queued error
				            	// leaves the flag unset, so the next call tries again.
				            	cache.setLoaded(dbGetType(), 0);
				            	clearShortNameCache();
				            }
				            catch(TresosDBException e)
				            {
				            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				            }	            
						}					
					}
				}	
			}
			
			protected void dbSaveClientServerInterface(int ref) throws TresosDBException
			{
				// Nothing is saved without a parent or before the entity is persistent.
				if (dbIsPersistent() && m_clientServerInterface != null)
					dbSetClientServerInterface(m_clientServerInterface, ref);
				
			}

			//==================================================================================
			// Model access
			//==================================================================================	
			
			public static List<Class<? extends IEntity>> getParentTypes()
			{
				// Types that can hold an ApplicationError in the model, in a fixed order.
				return Arrays.asList(
										IARPackage.class,
										IAUTOSAR.class,
										IClientServerInterface.class);
			}
			
			@Override
			public IClassEntity modelGetParent()
			{
				IClassEntity parent;
				
				// Only the interface link is consulted, so a null return means no parent at all.
				parent = (IClassEntity) getClientServerInterface();
				if (parent != null)
					return parent;
				
				return null;
			}
			
			@Override
			public boolean modelHasParent()
			{
				return modelGetParent() != null;
			}
		
			/**
			 * Fresh unattached instance with a random UUID and no short name, not in any database.
			 */
			public IClassEntity newInstance()
			{
				return (IClassEntity) new ApplicationError();
			}
			
			private static List<String> s_modelChildNames = null;
			
			public String modelGetName(IClassEntity entity)
			{
				return null;
			}
			
			public boolean modelAcceptsChilds() {
				return false;
			}
			
			public List<String> modelGetChildNames()
			{
				// Built once and shared by all instances; this entity has no child roles, so the
				// list stays empty.
				if (s_modelChildNames == null)
				{
					List<String> tmp = Arrays.asList(new String[] {});
					
					s_modelChildNames = Collections.unmodifiableList(tmp);
				}
				
				return s_modelChildNames;			
			}
			
			public List<IClassEntity> modelGetChilds()
			{
				// Always a new empty list, since nothing can be a child.
				List<IClassEntity> results = new LinkedList<IClassEntity>();
				
				return results;
			}
			
			@SuppressWarnings("unchecked")
			public List<IClassEntity> modelGetChilds(String name)
			{	
					
				return new LinkedList<IClassEntity>();
			}
			
			@SuppressWarnings("unchecked")
			public void modelAddChild(String name, IClassEntity child)
			{
				// With no child roles, every name falls through to the exception.
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}	
			}		
					
			@SuppressWarnings("unchecked")
			public void modelRemoveChild(String name, IClassEntity child)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);						
				}
			}
			
			@SuppressWarnings("unchecked")
			public boolean modelIsSingleValueChild(String name)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}
			}
			
			@SuppressWarnings("unchecked")
			public boolean modelIsChildAtpSplitable(String name)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}
			}
			
			public boolean modelIsChildOrdered(String name)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}
			}
			
			@SuppressWarnings("unchecked")
			public Class<?> modelGetChildType(String name)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}
			}
			
			private static List<String> s_modelReferenceNames = null;
			
			@SuppressWarnings("unchecked")		
			public List<String> modelGetReferenceNames()
			{
				// Shared empty list built once, since this entity has no association references.
				if (s_modelReferenceNames == null)
				{
					List<String> tmp = Arrays.asList(new String[]
									{});
					
					s_modelReferenceNames = Collections.unmodifiableList(tmp);
				}
				
				return s_modelReferenceNames;
			}
			
			@SuppressWarnings("unchecked")
			public List<IClassEntity> modelGetReferences()
			{
				List<IClassEntity> results = new LinkedList<IClassEntity>();
				
				return results;
			}
			
			@SuppressWarnings("unchecked")
			public List<IClassEntity> modelGetReferences(String name)
			{
					
				// Every name is rejected because no association reference exists here.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
			}
			
			@SuppressWarnings("unchecked")
			public boolean modelIsReferenceAtpSplitable(String name)
			{
				// Every reference name, like every child name above, is unknown and throws.
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
				}
			}
			
			@SuppressWarnings("unchecked")
			public boolean modelIsReferenceAutosarOrig(String name)
			{						
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
				}			
			}
			
			@SuppressWarnings("unchecked")
			public boolean modelIsReferenceOrdered(String name)
			{
					
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
				}
			}
			
			@SuppressWarnings("unchecked")
			public void modelAddReference(String name, IClassEntity ref)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
				}
			}
			
			@SuppressWarnings("unchecked")
			public void modelRemoveReference(String name, IClassEntity ref)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
				}
			}
			
			@SuppressWarnings("unchecked")
			public boolean modelIsSingleValueReference(String name)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
				}
			}
			
			@SuppressWarnings("unchecked")
			public Class<?> modelGetReferenceType(String name)
			{
				switch (name)
				{
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
				}
			}
			
			private static List<String> s_modelAttributeNames = null;
			
			public List<String> modelGetAttributeNames()
			{
				// Built once in the fixed order category, uuid, shortName, errorCode, the same
				// order the row statements use.
				if (s_modelAttributeNames == null)
				{
					List<String> tmp = Arrays.asList(new String[]
									{"category",
									"uuid",
									"shortName",
									"errorCode"});
					
					s_modelAttributeNames = Collections.unmodifiableList(tmp);
				}
				
				return s_modelAttributeNames;
			}
				
			public List<Object> modelGetAttribute(String name)
			{
			
				// At most one element: the value when valid, an empty list when invalid; unknown
				// names throw.
				List<Object> results = new LinkedList<Object>();
				
				switch (name)
				{
					case "category":
						if(isCategoryValid())
							results.add(getCategory());
						break;
						
					case "uuid":
						if(isUuidValid())
							results.add(getUuid());
						break;
						
					case "shortName":
						if(isShortNameValid())
							results.add(getShortName());
						break;
						
					case "errorCode":
						if(isErrorCodeValid())
							results.add(getErrorCode());
						break;
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}		
		
						
				return results;
			}
			
			public List<Object> modelGetAttributes()
			{
				// Invalid attributes are left out, so positions are not fixed: with only uuid and
				// errorCode valid, the list has two entries, uuid first.
				List<Object> results = new LinkedList<Object>();
				
				if(isCategoryValid())
					results.add(getCategory());
				if(isUuidValid())
					results.add(getUuid());
				if(isShortNameValid())
					results.add(getShortName());
				if(isErrorCodeValid())
					results.add(getErrorCode());
				
				return results;
			}
			
			public void modelAddAttribute(String name, Object value)
			{
				switch (name)
				{
					case "category":
						this.setCategory((String)value);
						break;
					case "uuid":
						this.setUuid((String)value);
						break;
					case "shortName":
						this.setShortName((String)value);
						break;
					case "errorCode":
						// The value must be a boxed Long; null fails on unboxing and another
						// number type fails the cast.
						this.setErrorCode((Long)value);
						break;
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}		
			}
			
			public void modelRemoveAttribute(String name, Object value)
			{
				// The value argument is ignored; removing marks the attribute invalid.
				switch (name)
				{
					case "category":
						this.setCategoryInvalid();
						break;
					case "uuid":
						this.setUuidInvalid();
						break;
					case "shortName":
						this.setShortNameInvalid();
						break;
					case "errorCode":
						this.setErrorCodeInvalid();
						break;
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}		
			}
			
			public boolean modelIsSingleValueAttribute(String name)
			{
				switch (name)
				{
					case "category":
						return true;
					case "uuid":
						return true;
					case "shortName":
						return true;
					case "errorCode":
						return true;
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}		
			}
			
			public Class<?> modelGetAttributeType(String name)
			{
				switch (name)
				{
					case "category":
						return String.class;
					case "uuid":
						return String.class;
					case "shortName":
						return String.class;
					case "errorCode":
						// Reported as the primitive type although modelAddAttribute expects a
						// boxed Long.
						return long.class;
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}		
			}
			
			
			@Override
			public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
			{			
				// Only an AbstractVerifier runs checks, first the inherited ones and then the
				// type-specific one; a null or foreign verifier is just reported in status when
				// status is given.
				if (verifier instanceof AbstractVerifier)
				{
					super.verify(verifier, recursive, status);
					((AbstractVerifier)verifier).verifyApplicationError(this, status);	
				}
				else if (verifier == null)
				{
					if (status != null)
						status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationError"));
				}
				else
				{
					if (status != null)
						status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationError"));	
				}
			}
		

			@Override
			public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
			{
				// Definitions are looked up by the factory's model type and the fixed entity name
				// ApplicationError.
				return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ApplicationError");
			}

			@Override
			public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
			{
				return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ApplicationError", attributeName);
			}
	
			@Override
			public void setShortName(String shortName) throws TresosDBException
			{
				// An equal name, including both null, changes nothing and triggers no rename.
				if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
					return;
				
				// While loading, the parent is neither read nor told, and the name is stored
				// directly.
				if (! m_dbLoop)
				{
					// Getting the parent may run the lazy join query first.
					IEntity parent = getClientServerInterface();
					if (parent != null)
					{
						if (! (parent instanceof ClientServerInterface))
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ClientServerInterface.class.getSimpleName());
						
						// Locking the parent keeps its rename bookkeeping and this object's new
						// name changing together, so other threads synchronizing on the parent
						// never see one without the other.
						synchronized(parent)
						{
							((ClientServerInterface)parent).renamePossibleError(this, shortName);
							super.setShortName(shortName);
						}
	
						return;
					}
				}
				
				super.setShortName(shortName);
			}		
		}
