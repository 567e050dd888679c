/*
 * Maps one AUTOSAR rational-function term (a list of string values "v", a set of Vf children, and
 * links to the CompuRationalCoeffs that use it as numerator or as denominator) onto database
 * tables, and loads it lazily. The static dbClassLoad methods build instances through the
 * PersistentEntityCache, so each database id maps to one object. Each relation loads on first
 * access, and one query fills that relation for every cached instance of this class before the
 * cache marks it loaded. Writes go through dbSave, which opens a transaction only when none is
 * open, and dbDelete, which first unlinks children and parents. The model* methods expose the same
 * data by name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.valuemodel.Vf;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent model element whose in-memory fields act as lazy caches; null in m_vs or m_vfs means
 * not loaded yet, and the db-backed getters fill them before use.
 */
public class CompuNominatorDenominator extends AbstractARObject 
		implements IPersistentEntity, ICompuNominatorDenominator, IConstants, IModelElementNames {

	/**
	 * Default constructor
	 */
	public CompuNominatorDenominator() {
	}

	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that the
	 * entity cache and its loaded flags use as their key.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICompuNominatorDenominator.class;
	}

	@Override
	public Class<?> dbGetType() {
	    return CompuNominatorDenominator.class;
	}

	/**
	 * Builds an object bound to an existing row and clears its lazy caches through dbLoad, so
	 * every relation is read from the database on first access; dbLoad throws if id is negative or
	 * tresosDB is null.
	 */
	@Deprecated
	public CompuNominatorDenominator(TresosDB tresosDB, long id) {
		// Initialize persistence
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Load basic entity
		dbLoad();
	}

	/**
	 * Called by the class loader when an attribute list is given; the row and attributes are
	 * passed to dbLoad, which here only clears the lazy caches, so nothing is read from the result
	 * set.
	 */
	@Deprecated
	public CompuNominatorDenominator(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Initialize persistence
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Load basic entity
		dbLoad(result, attributes);
	}

	/**
	 * Rebinds this object and its loaded Vf children to another TresosDB; children that were never
	 * loaded (m_vfs null) are not loaded just to be rebound.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning on the same instance stops repeated walks when several parents and children
		// rebind each other.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// Update associated children model children
		if (m_vfs != null) {
			for ( final IVf child : m_vfs ) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		
	}

	/**
	 * Loads every row id of SWC_CompuNominatorDenominator; the prepared statement is built once
	 * and then reused by name from the accessor.
	 */
	public static LinkedHashSet<ICompuNominatorDenominator> dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_selectIds");
		if (statement == null) {
			statement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_selectIds",
				databaseAccessor.createSelectIds("SWC_CompuNominatorDenominator", "ID", null, null));
		}
		// Load model elements
		return dbClassLoadCompuNominatorDenominator(tresosDB, statement, null, recurse);
	}
	
	/**
	 * Builds a fresh single-row statement on each call; a failure to bind the id is queued as a
	 * select error and null is returned instead of throwing.
	 */
	public static ICompuNominatorDenominator dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = databaseAccessor.createPreparedStatement(
			"CompuNominatorDenominator_selectClassById",
			databaseAccessor.createSelectRowById("SWC_CompuNominatorDenominator", "ID", null, null));

		try {
			statement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		} 
		
		// Load model elements
		LinkedHashSet<ICompuNominatorDenominator> result = dbClassLoadCompuNominatorDenominator(tresosDB, statement, null, recurse);

		// Example: for id 42, a matching row gives a one-element set and its only entity is
		// returned; no row gives an empty set and null.
		return (result!=null && result.size()>0) ? result.iterator().next() : null;
	}

	public static LinkedHashSet<ICompuNominatorDenominator> dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCompuNominatorDenominator(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement under the accessor lock and turns each row into an entity through the
	 * cache. When referedIds is given, the last result column is read as the id of the referring
	 * parent and paired with the child, so callers can attach children to parents. SQL and query
	 * errors are queued on tresosDB and the entities collected so far are returned; nothing is
	 * thrown.
	 */
	public static LinkedHashSet<ICompuNominatorDenominator> dbClassLoadCompuNominatorDenominator(TresosDB tresosDB, PreparedStatement preparedStatement, List<String> attributes, boolean recurse, List<Pair<Long,ICompuNominatorDenominator>> referedIds) {
		LinkedHashSet<ICompuNominatorDenominator> result = new LinkedHashSet<ICompuNominatorDenominator>();
		try {
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor monitor keeps other threads from reusing the shared prepared
			// statement while its result set is read.
			synchronized(databaseAccessor) {
				ResultSet resultSet = null;
				try {
					resultSet = databaseAccessor.executeQuery(preparedStatement);
				} catch (TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage())); return result;
				} 
				
				if(resultSet==null) return result;
	
				// Last column holds the id of the referring entity
				final int idColumn = (referedIds!=null) ? resultSet.getMetaData().getColumnCount() : -1;
				
				// Process result set
				while (resultSet.next()) {
					// Null means the row's id could not be read; such rows are skipped and not
					// paired.
					ICompuNominatorDenominator entity = dbClassLoadCreateClassCompuNominatorDenominator(tresosDB, resultSet, attributes);
					if(entity!=null) {
						result.add(entity);
						// The same entity may be paired several times, once for each row, even
						// though the result set holds it only once.
						if(referedIds!=null) referedIds.add(new Pair<Long,ICompuNominatorDenominator>(new Long(resultSet.getLong(idColumn)), entity));
					}
				}
				
				// Clean up
				resultSet.close();
			}
			
			// Referenced relations are loaded after the lock block ends, on each distinct entity,
			// only when recurse is set.
			if (recurse) {
				for (ICompuNominatorDenominator entity: result) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}

			return result;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return result;
		} 
	}

	/**
	 * Reads the id from column 1 and returns the cached instance if there is one, so repeated
	 * loads return the same object for the same id.
	 */
	private static ICompuNominatorDenominator dbClassLoadCreateClassCompuNominatorDenominator(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			// Try to receive entity from cache
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			ICompuNominatorDenominator entity = (ICompuNominatorDenominator)databaseAccessor.getPersistentEntityCache().getEntity(CompuNominatorDenominator.class, id);
			if (entity==null) {
				// Create new model element
				if (attributes == null) {
					// Without an attribute list the entity is built from the id alone; either
					// constructor only clears caches, and the new object is cached before it is
					// returned.
					entity = new CompuNominatorDenominator(tresosDB, id);
				} else {
					entity = new CompuNominatorDenominator(tresosDB, id, result, attributes);
				}
			
				databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity); 
			}
			
			return entity;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null;
		} 
	}
	
	/**
	 * Both overloads only reset lazy state; the actual reading happens in the dbLoad* relation
	 * methods.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if ( m_tresosDB==null ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}

		// Load model element
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
	    // Caches are cleared under the accessor lock so they are not reset while another thread is
	    // reloading through the same accessor.
	    synchronized(databaseAccessor) {
	    
			// Clear attribute caches
			flushV();
		    // Clear custom attribute map
		    m_customAttributes = null;
			
		}
		
		return true;
	}

	/**
	 * Makes sure the Vf set and both coefficient links are loaded, without recursing further; the
	 * class loaders call this when recurse is true.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// Make sure the children are loaded if they exist
		dbLoadVf(false);
		
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		
	}
	
	/**
	 * Fills m_vs once. A non-persistent object gets an empty list, because it has no rows to read.
	 * The check runs under this object's monitor, and the query runs under the accessor monitor.
	 */
	private void dbLoadVs() throws TresosDBException {
		synchronized(this) {
			if(m_vs!=null) return;
			if(!dbIsPersistent()) {
				setVs_(new ArrayList<String>());
				return;
			}
		}
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized(databaseAccessor) {
			PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_selectMultiAttributeV");
			try {
				if (preparedStatement == null) {
					preparedStatement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_selectMultiAttributeV", databaseAccessor.createSelectRowById("ATR_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID", null, "ROWID", new String[] {"v"}));
				}
				
				final ArrayList<String> vs = new ArrayList<String>();
				
				preparedStatement.setLong(1, m_dbId);

				final ResultSet resultSet = databaseAccessor.executeQuery(preparedStatement);
				// Process result set
				if (resultSet!=null) {
					while (resultSet.next()) {
						// The value is taken from column 2 of each row in
						// ATR_CompuNominatorDenominator_V, in the order the query returns them.
						vs.add(resultSet.getString(2));
					}
				}
				// The list is stored before the result set is closed, so a later failure to close
				// cannot lose the values that were read.
				setVs_(vs);
				resultSet.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Saves only an object that already has both a database and an id; a new object needs
	 * dbSave(TresosDB) first.
	 */
	public void dbSave() throws TresosDBException {
		if(m_tresosDB==null || m_dbId<0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask. Bit 1 writes this object's own rows, bit 2 saves the referenced
	 * children, and 3 does both. A value with neither bit set is rejected. With refs == DB_SAVE_ASSOCIATIONS only the
	 * children are saved, and the object must already be persistent.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Prevent cyclic database calls
		if (m_dbLoop) return;
		
		// An id together with a different TresosDB means the object already belongs elsewhere;
		// moving it is refused instead of creating a second copy.
		if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Make sure that the refs are valid
		if ((refs & DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		
		// Early out if object is already saved!
		if(tresosDB != null && m_dbId>=0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// Dig target database connection from existing tresosDB references
		if(tresosDB==null) { 
			// At this point either no TresosDB was passed (an update through the stored one), or
			// the object is new, or only associations are being saved; a persistent object handed
			// a TresosDB with another mode returned just before.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// Check parent
		IEntity parent = (IEntity)modelGetParent();
		// The parent is the coefficient object found by modelGetParent; it must live in the same
		// TresosDB, or the link could not be written.
		if(parent!=null && parent.dbGetTresosDB()!=tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		
		// Begin transaction if needed
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			// A transaction is opened only when the caller has none, so nested saves of children
			// join the outer transaction and commit with it.
			if(!hasTransaction) databaseAccessor.beginTransaction();

	
			// Only children are written here, each with dbSave(..., DB_SAVE_ASSOCIATIONS), which propagates the same
			// mode down the tree.
			if(refs==DB_SAVE_ASSOCIATIONS) {
				// Association-only saving needs an id, because the child rows point to it through
				// their foreign key.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent" );

				// Add associations
				dbSaveVf(DB_SAVE_ASSOCIATIONS);
	
	
				dbSaveCompuRationalCoeffsOfCompuNumerator(DB_SAVE_ASSOCIATIONS);
				
				dbSaveCompuRationalCoeffsOfCompuDenominator(DB_SAVE_ASSOCIATIONS);
				
			} else {
				// Update attribute rows in database
				if(m_dbId>=0) {
					// Update path: all v rows of this id are deleted and then written again from
					// the current list. Example: list ["a","b","c"] after addV("c") means two rows
					// deleted, three inserted. A delete error is queued but the inserts still run.
					PreparedStatement deleteStatement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_deleteMultiAttributeV");
					try {
						if (deleteStatement == null) {
							deleteStatement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_deleteMultiAttributeV", databaseAccessor.deleteRowById("ATR_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID"));
						}
						
						deleteStatement.setLong(1, m_dbId);

						databaseAccessor.executeUpdate(deleteStatement);

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

					PreparedStatement insertStatement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV");
					try {
						if (insertStatement == null) {
							insertStatement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV", databaseAccessor.createInsertRow("ATR_CompuNominatorDenominator_V", null, new String[]{"CompuNominatorDenominator_ID", "v"}));
						}

						// getVs loads the list if needed, so a save never writes an unloaded
						// (null) list.
						for(String vValue : getVs()) {			
							
							insertStatement.setLong(1, m_dbId);
							insertStatement.setString(2, vValue);

							// Any insert that does not report exactly one row aborts the save;
							// because the commit below is skipped, the finally block rolls back a
							// transaction this call opened.
							if (databaseAccessor.executeUpdate(insertStatement)!=1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute v"));
								return;
							}
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				} else {
				
					// Insert path: a row with no column values is added to
					// SWC_CompuNominatorDenominator, and the id the database assigns becomes
					// m_dbId.
					PreparedStatement parentStatement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_insertSingleAttributes");
					try {
						if (parentStatement == null) {
							parentStatement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_insertSingleAttributes", databaseAccessor.createInsertRow("SWC_CompuNominatorDenominator", null, new String[]{}));
						}
						
						if (databaseAccessor.executeUpdate(parentStatement)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}

						// The id is set before the custom attributes, the cache entry and the v
						// rows are written, since all of them key on it.
						m_dbId = databaseAccessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				
					// Save custom attributes
					dbSaveCustomAttributes();
					
					// Add reference to cache
					databaseAccessor.getPersistentEntityCache().addEntity(this);
					
					// Add item values
					PreparedStatement multiInsertStatement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV");
					try {
						if (multiInsertStatement == null) {
							multiInsertStatement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_insertMultiAttributeV", databaseAccessor.createInsertRow("ATR_CompuNominatorDenominator_V", null, new String[]{"CompuNominatorDenominator_ID", "v"}));
						}

						// Same per-value insert as the update path, now for the new id; a failure
						// again returns before the commit, so the transaction opened here is
						// rolled back.
						for(String vValue : getVs()) {			
							
							multiInsertStatement.setLong(1, m_dbId);
						
							multiInsertStatement.setString(2, vValue);
										

							if (databaseAccessor.executeUpdate(multiInsertStatement)!=1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
								return;
							}
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Add associations
					dbSaveVf(DB_SAVE_ENTITY);

					// Add referenced children
					if((refs & DB_SAVE_ASSOCIATIONS)!=0) {
						// Add associations
						dbSaveVf(DB_SAVE_ASSOCIATIONS);
						
						
						// Children were linked with DB_SAVE_ENTITY just above; this second pass,
						// only when the association bit is set, cascades the save further down the
						// tree.
						dbSaveCompuRationalCoeffsOfCompuNumerator(DB_SAVE_ASSOCIATIONS);

						dbSaveCompuRationalCoeffsOfCompuDenominator(DB_SAVE_ASSOCIATIONS);

					}
				
				}
				
			}
			
			// Commit if necessary
			if(!hasTransaction) databaseAccessor.commitTransaction();
		
		
		} catch (SQLException e) {
			// A SQLException reaching here is queued, not thrown; the finally block then rolls
			// back a transaction this call opened.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback transaction if necessary
			if(!hasTransaction && databaseAccessor.hasTransaction()) databaseAccessor.rollbackTransaction();
		}		
		
	}
	
	/**
	 * Removes this entity: children are unlinked first, then the parent links, then the v rows and
	 * the main row inside one transaction, then the cache entry.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return;

		// Unset all associations
		
		unsetAllVf();
		
		
		// Clearing a non-null coefficient link runs nonRecursiveSet with null, which calls
		// dbDelete on this object itself; the persistence check after these calls catches that
		// case.
		unsetAllCompuRationalCoeffsOfCompuNumerator();

		unsetAllCompuRationalCoeffsOfCompuDenominator();

	
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Remove custom attributes
		dbDeleteCustomAttributes();
	
		// Captured after the unlinking steps above, which can themselves open and close
		// transactions.
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		
		// Begin transaction if necessary
		boolean hasTransaction = databaseAccessor.hasTransaction();
		
		try {
			if(!hasTransaction) databaseAccessor.beginTransaction();

			// Attribute rows go first and the main row last; an error on either is queued and the
			// other delete still runs.
			PreparedStatement deleteStatement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_removeMultiAttributeV");
			try {
				if (deleteStatement == null) {
					deleteStatement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_removeMultiAttributeV", databaseAccessor.deleteRowById("ATR_CompuNominatorDenominator_V", "CompuNominatorDenominator_ID"));
				}
				
				deleteStatement.setLong(1, m_dbId);

				databaseAccessor.executeUpdate(deleteStatement);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}



			try {
				// Remove IPersistent from database
				PreparedStatement removeSingleAttributesStatement = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_removeSingleAttributes");
				if(removeSingleAttributesStatement==null) {
					// Deletes the main row by its ID column.
					removeSingleAttributesStatement = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_removeSingleAttributes", databaseAccessor.deleteRowById("SWC_CompuNominatorDenominator", "ID"));
				}
				removeSingleAttributesStatement.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(removeSingleAttributesStatement);
			
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		
			// Commit transaction
			if(!hasTransaction) databaseAccessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback transaction if necessary
			if(!hasTransaction && databaseAccessor.hasTransaction()) databaseAccessor.rollbackTransaction();
		}
		
		// Remove the entity from the cache
		databaseAccessor.getPersistentEntityCache().removeEntity(this);

		// With no database and id -1, dbSave() returns at once, and dbSave(TresosDB) would insert
		// the object again as a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
	    return TresosDBFactory.getInstance();
	}

	
	// References with all children
	
	protected List<String> m_vs = null;
	
	
	
	/**
	 * Vf children in insertion order; null means not loaded yet.
	 */
	private LinkedHashSet<IVf> m_vfs = null;
	
	/**
	 * Coefficient object using this term as its numerator; it also serves as the model parent.
	 */
	private ICompuRationalCoeffs m_compuRationalCoeffsOfCompuNumerator = null;
	
	/**
	 * Coefficient object using this term as its denominator; it is consulted as parent only when
	 * the numerator link is null.
	 */
	private ICompuRationalCoeffs m_compuRationalCoeffsOfCompuDenominator = null;
	
	protected void setVs_(List<String> vs) {
		m_vs = vs;
	}
	
	/**
	 * Returns the live list itself, unlike getVs, so internal callers such as the attribute
	 * accessors see later changes.
	 */
	protected List<String> getVs_() {
		dbLoadVs();
		return m_vs;
	}
	
	/**
	 * The view reflects later additions and removals but rejects direct changes; writes go through
	 * addV and removeV so they are saved.
	 */
	@Override
	public synchronized List<? extends String> getVs() {
		dbLoadVs();
	    return Collections.unmodifiableList(m_vs);
	}
		
	/**
	 * Duplicates are allowed, because the list is not checked for an existing equal value before
	 * adding.
	 */
	@Override
	public synchronized void addV(String v) throws TresosDBException {
		Assert.assertNotNull("v", v);
		dbLoadVs();
		try{
			m_vs.add(v);
		} catch (ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		
		// The save runs on every call; for a persistent object it rewrites all v rows, and for a
		// new one it does nothing.
		dbSave();
	}
	
	/**
	 * List.remove drops only the first equal value: ["a","a"] after removeV("a") leaves ["a"].
	 * Nothing is saved when the value is absent.
	 */
	@Override
	public synchronized void removeV(String v) throws TresosDBException {
		Assert.assertNotNull("v", v);
		dbLoadVs();
		if (m_vs.contains(v)) {
			m_vs.remove(v);

			dbSave();
		}
	}
	
	/**
	 * Resetting to null makes the next getter read v from the database again.
	 */
	protected void flushV() {
		m_vs = null;
	}
	
	@Override
	public synchronized boolean isVOptional() {
		return true;
	}

	/**
	 * Replaces all children: each current child is removed through removeVf, so its parent link
	 * and database link are cleared, and then each new child is added.
	 */
	protected void setVfs_(Set<IVf> vfs) {
		final Set<? extends IVf> entities = getVfs();
		if (entities != null) {
			// Iterates over a copy, since removeVf changes the set behind the view being walked.
			for (final IVf entity : new ArrayList<IVf>(entities)) {
				removeVf(entity);
			}
		}

		if (vfs != null) {
			for (final IVf entity : vfs) {
				addVf(entity);
			}
		}
		
	}
				  
	/**
	 * Returns the live set cast to the implementation type; the cast through a wildcard is
	 * unchecked and relies on every element being a Vf.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<Vf> getVfs_() {
		dbLoadVf(false);
		return (LinkedHashSet<Vf>)(LinkedHashSet<?>)m_vfs;
	}

	/**
	 * Adds a child by setting the parent on the Vf side through its non-recursive setter; this
	 * method does not touch m_vfs itself. Adding a child already in the set does nothing, and null
	 * fails the assertion.
	 */
	public void addVf(IVf vf) throws TresosDBException {
		Assert.assertNotNull("vf", vf);
		dbLoadVf(false);
		
		// Return if already in list
		if(m_vfs.contains(vf)) return;
		// Check add operation
		checkAddVf(vf);		
		((Vf)vf).nonRecursiveSetCompuNominatorDenominator(this);
	}
	
	/**
	 * Changes only this side of the link: the child enters the set and its foreign key is written
	 * when this object is persistent; the child's own parent field is left as it is.
	 */
	public void nonRecursiveAddVf(IVf vf) throws TresosDBException {
		dbLoadVf(false);
		m_vfs.add(vf);		

		dbSetVf(vf);
	}
	
	/**
	 * Rejects two cases: a child that is in a database but has no parent (a root), and a child
	 * from a different TresosDB than this one.
	 */
	private void checkAddVf(IVf vf) throws TresosDBException {
		if(vf==null) return;
		
		// Check if the new list element has already a parent
		IClassEntity entity = (IClassEntity)vf;
		IClassEntity parent = entity.modelGetParent();
		
		// Prevent adding root entity
		if(vf.dbGetTresosDB()!=null && parent==null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// Make sure, that there is no other tresosDb
		if(dbGetTresosDB()!=null && vf.dbGetTresosDB()!=null && (dbGetTresosDB()!=vf.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	/**
	 * Removes a child and clears both sides: the child's parent pointer through its setter and the
	 * foreign key through dbUnsetVf.
	 */
	public void removeVf(IVf vf) throws TresosDBException {
		Assert.assertNotNull("vf", vf);
		dbLoadVf(false);
		
		if (m_vfs.contains(vf)) {
			m_vfs.remove(vf);

			// Detach parent after remove
			vf.setCompuNominatorDenominator(null);
		
			dbUnsetVf(vf);
		}
	}
	
	/**
	 * Like removeVf but leaves the child's parent pointer as it is, changing only this side and
	 * the database link.
	 */
	public void nonRecursiveRemoveVf(IVf vf) throws TresosDBException {
		Assert.assertNotNull("vf", vf);
		dbLoadVf(false);
		
		
		if (m_vfs.contains(vf)) {
			m_vfs.remove(vf);
			
			// Remove association from database
			dbUnsetVf(vf);
		}
	}
	
	/**
	 * Detaches every child in memory and in the database; dbDelete runs this before deleting its
	 * own rows.
	 */
	protected void unsetAllVf() throws TresosDBException {
		dbLoadVf(false);

		// Early out if no vfs
		if(m_vfs==null) return;
		
		// The loop works on a copy, because the child's setter may change m_vfs while it runs.
		for (IVf vf : new ArrayList<IVf>(m_vfs)) {
			vf.setCompuNominatorDenominator(null);
			dbUnsetVf(vf);
		}
		
		// Clear associated container for children
		m_vfs.clear();
	}
	
	/**
	 * Unmodifiable view over the live set; it loads the relation first, so it is never null.
	 */
	@Override
	public Set<? extends IVf> getVfs() throws TresosDBException {
		dbLoadVf(false);
		return Collections.unmodifiableSet(m_vfs);
	}
	  
	@Override
	public boolean isVfOptional() {
		return true;
	}
		
	
	private void dbSetVf(IVf vf) throws TresosDBException {
		dbSetVf(vf, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key already points to this id; it lets dbSetVf skip repeated updates
	 * and lets dbUnsetVf skip children never written.
	 */
	private HashSet<IVf> m_dbIsSetVfs = new HashSet<IVf>(4);
	
	/**
	 * Writes the link for one child. A non-persistent child is saved first with the same mode, so
	 * it has an id; in association mode a persistent child is saved again, so the cascade goes on
	 * below it.
	 */
	private void dbSetVf(IVf vf, int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();	
		synchronized(databaseAccessor) {
			// Save non persistent vf
			if(!vf.dbIsPersistent()) {
				((IPersistentEntity)vf).dbSave(m_tresosDB, ref);
			} else if(ref==DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)vf).dbSave(m_tresosDB, ref);
			}
			
			// Make sure that association is not yet set to database
			if(!m_dbIsSetVfs.contains(vf)) {
				// Set CompuNominatorDenominator to vf
				long vfId = vf.dbGetId();
				// The update statement is shared by name with dbUnsetVf, which binds NULL instead
				// of the id.
				PreparedStatement query = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbSetVf");
				try {
					if(query==null) {
						query = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbSetVf",
								databaseAccessor.createUpdateRow("SWC_Vf", "ID", null, new String[]{"Vf_CompuNominatorDenominator_ID"}));
					}
									
					// Parameter 1 is the new value of Vf_CompuNominatorDenominator_ID and
					// parameter 2 is the child's ID.
					query.setLong(1, m_dbId);
											
					query.setLong(2, vfId);

					dbExecuteUpdate(query);
					// Recorded only after the update succeeds, so a failed write is tried again on
					// the next set or save.
					m_dbIsSetVfs.add(vf);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}		
			}
		}
	}
	
	/**
	 * Clears the child's foreign key only when both sides are persistent and the link was
	 * recorded; the record is dropped in every case.
	 */
	private void dbUnsetVf(IVf vf) {
		if(dbIsPersistent() && vf.dbIsPersistent() && m_dbIsSetVfs.contains(vf)) {
			final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();	
			synchronized(databaseAccessor) {			
				long vfId = vf.dbGetId();
				PreparedStatement query = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbSetVf");
				try {
					if(query==null) {
						query = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbSetVf",
								databaseAccessor.createUpdateRow("SWC_Vf", "ID", null, new String[]{"Vf_CompuNominatorDenominator_ID"}));
					}
									
					// NULL in the foreign-key column leaves the Vf row in place but with no
					// parent.
					query.setNull(1, Types.INTEGER);
											
					query.setLong(2, vfId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetVfs.remove(vf);
	}

	/**
	 * Loads Vf children for all instances of this class at once, then keeps a flag in the entity
	 * cache (slot 0) so that later calls return early.
	 */
	protected void dbLoadVf(boolean recurse) {
		// Early out if not saved
		if(!dbIsPersistent()) {
			// A new object has no rows, so it just gets an empty set.
			synchronized(this) {
				if(m_vfs==null) {
					m_vfs = new LinkedHashSet<IVf>();
				}
			}
			return;
		}
		
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
		synchronized(databaseAccessor) {
			// Early out if already loaded
			if(entityCache.isLoaded(dbGetType(), 0)) {
				// Once loaded, a non-recursive call only makes sure this instance has a set; an
				// instance that got no children in the load still has null here.
				if(!recurse) {
					if(m_vfs==null) {
						m_vfs = new LinkedHashSet<IVf>();
					}
					return;
				}
				// A recursive call drops this instance's set and runs the whole load again.
				m_vfs = null;
			}
			
			// Only the Vf attribute "value" is read together with the child ids.
			List<String> attributesVf = Arrays.asList("value");	
			PreparedStatement query = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbLoadVf");
			try {
				if(query==null) {
					query = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbLoadVf",
							databaseAccessor.createSelectRow("SWC_Vf", "ID", null,
									"Vf_CompuNominatorDenominator_ID",
									attributesVf.toArray(new String[attributesVf.size()])));
				}
	
	
				
				List<Pair<Long,IVf>> referedIds = new ArrayList<Pair<Long,IVf>>();
				// referedIds returns pairs of parent id and child, as read from the foreign-key
				// column.
				Vf.dbClassLoadVf(m_tresosDB, query, attributesVf, recurse, referedIds);

				// Assign loaded children to their parents
				boolean isDbClassLoadCompuNominatorDenominator = false;
				// Example: Vf rows with parent ids 7, 7 and 9 give entity 7 two children and
				// entity 9 one, and each is recorded in m_dbIsSetVfs as already linked. Entity 8
				// gets no set here and receives an empty one on its next access.
				for(Pair<Long,IVf> referedId : referedIds)
				{
					long id = referedId.getFirst();
					ICompuNominatorDenominator entity = (ICompuNominatorDenominator)entityCache.getEntity(dbGetType(), id);
					// A parent missing from the cache triggers one load of all
					// CompuNominatorDenominator rows; the flag stops that load from running again
					// for each further child.
					if(entity==null && !isDbClassLoadCompuNominatorDenominator) {
						dbClassLoadCompuNominatorDenominator(m_tresosDB, false);
						isDbClassLoadCompuNominatorDenominator = true;
						entity = (ICompuNominatorDenominator)entityCache.getEntity(dbGetType(), id);
					}
					// A parent id with no entity, even after that load, is skipped.
					if(entity instanceof CompuNominatorDenominator) {
						if(((CompuNominatorDenominator)entity).m_vfs==null) {
							((CompuNominatorDenominator)entity).m_vfs = new LinkedHashSet<IVf>();
						}
						((CompuNominatorDenominator)entity).m_vfs.add(referedId.getLast());
						((CompuNominatorDenominator)entity).m_dbIsSetVfs.add(referedId.getLast());
					}
				}
				
				// Mark set as loaded in cache
				entityCache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		
		// Covers both a failed load and an instance with no children, so the getters never return
		// null.
		synchronized(this) {
			if(m_vfs==null) {
				m_vfs = new LinkedHashSet<IVf>();
			}
		}
	}
	
	/**
	 * Writes the link for each loaded child with the given mode; nothing happens for a new object,
	 * and an unloaded set is replaced by an empty one instead of being loaded.
	 */
	protected void dbSaveVf(int ref) throws TresosDBException {
		// Early out if not saved
		if(!dbIsPersistent()) return;
		
		// Save all associated children
		if ( m_vfs != null ) {
			for (IVf entity : m_vfs) {
				dbSetVf(entity, ref);
			}
		} else {
			m_vfs = new LinkedHashSet<IVf>();
		}
	}
	  
	  
	/**
	 * Internal setter used by generic code; it goes through the checked public setter.
	 */
	protected void setCompuRationalCoeffsOfCompuNumerator_(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) {
		setCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator);
	}
					  
	protected CompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator_() {
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		return (CompuRationalCoeffs)m_compuRationalCoeffsOfCompuNumerator;
	}
		      
	/**
	 * Public setter: loads the current link, ignores an unchanged value, checks the new value,
	 * then updates both sides through the non-recursive setter.
	 */
	public void setCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);

		// Early out if nothing changed
		if(m_compuRationalCoeffsOfCompuNumerator == compuRationalCoeffsOfCompuNumerator) return;
	
		checkSetCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator);
		
		nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator);
	}

	/**
	 * Updates the numerator link on both objects. The old coefficient object's back pointer is
	 * cleared first, and a null argument deletes this entity from the database and unbinds it from
	 * its TresosDB.
	 */
	public void nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		// Early out if nothing changed
		if(m_compuRationalCoeffsOfCompuNumerator == compuRationalCoeffsOfCompuNumerator) return;		 
	
		// Reset old element
		ICompuRationalCoeffs oldElement = m_compuRationalCoeffsOfCompuNumerator;
		if(oldElement instanceof CompuRationalCoeffs) {
			((CompuRationalCoeffs)oldElement).nonRecursiveSetCompuNumerator(null);
		}
		
		// Check if it needs to clean up
		if(compuRationalCoeffsOfCompuNumerator==null){
			// The field is cleared before the delete, so the unsetAll call inside dbDelete sees no
			// link and does not come back here.
			m_compuRationalCoeffsOfCompuNumerator = null;

			// Calls dbDelete on this object, so removing the numerator parent removes this term
			// from the database.
			dbUnsetCompuRationalCoeffsOfCompuNumerator(oldElement);
			
			// Detach from database tree
			dbSetTresosDB(null);
		}
		
		// Set compuRationalCoeffsOfCompuNumerator
		m_compuRationalCoeffsOfCompuNumerator = compuRationalCoeffsOfCompuNumerator;

		// With a new coefficient object, the term it previously named as numerator loses its link,
		// then the coefficient object is pointed at this one.
		if(m_compuRationalCoeffsOfCompuNumerator!=null){
			if(m_compuRationalCoeffsOfCompuNumerator.getCompuNumerator() instanceof CompuNominatorDenominator) {
				((CompuNominatorDenominator)m_compuRationalCoeffsOfCompuNumerator.getCompuNumerator()).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(null);
			}
			if(m_compuRationalCoeffsOfCompuNumerator instanceof CompuRationalCoeffs) {
				((CompuRationalCoeffs)m_compuRationalCoeffsOfCompuNumerator).nonRecursiveSetCompuNumerator(this);
			}
			
			// This object takes on the TresosDB of its new parent, which also rebinds its loaded
			// Vf children.
			dbSetTresosDB(m_compuRationalCoeffsOfCompuNumerator.dbGetTresosDB());
			dbSetCompuRationalCoeffsOfCompuNumerator(m_compuRationalCoeffsOfCompuNumerator);

		}
	}
	
	/**
	 * Setting a parent is refused when this object is in a database without a parent (a root) and
	 * when the parent belongs to another TresosDB; null always passes.
	 */
	private void checkSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) throws TresosDBException {
		// Nothing to check when unsetting
		if(compuRationalCoeffsOfCompuNumerator == null) return;

		// Prevent setting parent for root entity
		if(dbGetTresosDB()!=null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		// Make sure, that there is no other tresosDb
		if(dbGetTresosDB()!=null && compuRationalCoeffsOfCompuNumerator.dbGetTresosDB()!=null && (dbGetTresosDB()!=compuRationalCoeffsOfCompuNumerator.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears the numerator link through the public setter, with the same deletion as
	 * nonRecursiveSet with null.
	 */
	protected void unsetAllCompuRationalCoeffsOfCompuNumerator() throws TresosDBException {
		setCompuRationalCoeffsOfCompuNumerator(null);
	}

	/**
	 * Both the getter and the validity check load the relation first, so they report the database
	 * state of a persistent object.
	 */
	public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator() throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		return m_compuRationalCoeffsOfCompuNumerator;
	}
	
	public boolean isCompuRationalCoeffsOfCompuNumeratorValid() throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuNumerator(false);
		return m_compuRationalCoeffsOfCompuNumerator != null;
	}
	
	public boolean isCompuRationalCoeffsOfCompuNumeratorOptional() {
		return true;
	}
	
	
	private void dbSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) throws TresosDBException {
		dbSetCompuRationalCoeffsOfCompuNumerator(compuRationalCoeffsOfCompuNumerator, DB_SAVE_BOTH);
	}
		
	private void dbSetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator, int ref) throws TresosDBException {
	}
	
	private void dbUnsetCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator) {
		dbDelete();
	}
		
	/**
	 * For persistent objects only: joins SWC_CompuRationalCoeffs with this table through
	 * CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID and assigns the numerator
	 * of every cached instance in one pass, with slot 1 as the loaded flag.
	 */
	protected void dbLoadCompuRationalCoeffsOfCompuNumerator(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
			synchronized(databaseAccessor) {
				// Early out if already loaded
				if(!recurse && entityCache.isLoaded(dbGetType(), 1)) return;
				
				// No extra attributes are selected, only ids.
				List<String> attributesCompuRationalCoeffsOfCompuNumerator = Arrays.asList();
				PreparedStatement query = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuNumerator");
				try {
					if(query==null) {
						query = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuNumerator",
								databaseAccessor.createSelectIdsFromJoin("SWC_CompuRationalCoeffs", "ID", null,
																		 "SWC_CompuNominatorDenominator", "ID",
																		 "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID",
																		 attributesCompuRationalCoeffsOfCompuNumerator.toArray(new String[attributesCompuRationalCoeffsOfCompuNumerator.size()])));
					}
					
					List<Pair<Long,ICompuRationalCoeffs>> referedIds = new ArrayList<Pair<Long,ICompuRationalCoeffs>>();
					CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, query, attributesCompuRationalCoeffsOfCompuNumerator, recurse, referedIds);
					
					// This instance's link is cleared before the pairs are applied, so when no row
					// refers to it the field ends up null.
					m_compuRationalCoeffsOfCompuNumerator = null;

					// Assign loaded parents to their children
					boolean isDbClassLoadCompuNominatorDenominator = false;
					// Each pair gives a parent id of this class and its coefficient object;
					// unknown parent ids trigger one full class load, as in dbLoadVf.
					for(Pair<Long,ICompuRationalCoeffs> referedId : referedIds)
					{
						long id = referedId.getFirst();
						ICompuNominatorDenominator entity = (ICompuNominatorDenominator)entityCache.getEntity(dbGetType(), id);
						if(entity==null && !isDbClassLoadCompuNominatorDenominator) {
							dbClassLoadCompuNominatorDenominator(m_tresosDB, false);
							isDbClassLoadCompuNominatorDenominator = true;
							entity = (ICompuNominatorDenominator)entityCache.getEntity(dbGetType(), id);
						}
						if(entity instanceof CompuNominatorDenominator) {
							((CompuNominatorDenominator)entity).m_compuRationalCoeffsOfCompuNumerator = referedId.getLast();
						}
					}
					
					// Mark set as loaded in cache
					entityCache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}
	
	/**
	 * Runs only when persistent and linked, forwarding the save mode to the per-link writer.
	 */
	protected void dbSaveCompuRationalCoeffsOfCompuNumerator(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_compuRationalCoeffsOfCompuNumerator!=null) {
			// Save compuRationalCoeffsOfCompuNumerator
			dbSetCompuRationalCoeffsOfCompuNumerator(m_compuRationalCoeffsOfCompuNumerator, ref);
		}
	}
	  
	  
	protected void setCompuRationalCoeffsOfCompuDenominator_(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) {
		setCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator);
	}
					  
	protected CompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator_() {
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		return (CompuRationalCoeffs)m_compuRationalCoeffsOfCompuDenominator;
	}
		      
	/**
	 * Mirrors the numerator setter for the denominator link: load, ignore an unchanged value,
	 * check, then set both sides.
	 */
	public void setCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);

		// Early out if nothing changed
		if(m_compuRationalCoeffsOfCompuDenominator == compuRationalCoeffsOfCompuDenominator) return;
	
		checkSetCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator);
		
		nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator);
	}

	/**
	 * Same steps as the numerator version. The old coefficient object loses its denominator back
	 * pointer, null deletes this entity and unbinds it, and a new value is linked both ways and
	 * gives this object its TresosDB.
	 */
	public void nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		// Early out if nothing changed
		if(m_compuRationalCoeffsOfCompuDenominator == compuRationalCoeffsOfCompuDenominator) return;		 
	
		// Reset old element
		ICompuRationalCoeffs oldElement = m_compuRationalCoeffsOfCompuDenominator;
		if(oldElement instanceof CompuRationalCoeffs) {
			((CompuRationalCoeffs)oldElement).nonRecursiveSetCompuDenominator(null);
		}
		
		// Check if it needs to clean up
		if(compuRationalCoeffsOfCompuDenominator==null){
			m_compuRationalCoeffsOfCompuDenominator = null;

			dbUnsetCompuRationalCoeffsOfCompuDenominator(oldElement);
			
			// Detach from database tree
			dbSetTresosDB(null);
		}
		
		// Set compuRationalCoeffsOfCompuDenominator
		m_compuRationalCoeffsOfCompuDenominator = compuRationalCoeffsOfCompuDenominator;

		if(m_compuRationalCoeffsOfCompuDenominator!=null){
			// Releases the term the new coefficient object previously held as its denominator
			// before pointing it at this one.
			if(m_compuRationalCoeffsOfCompuDenominator.getCompuDenominator() instanceof CompuNominatorDenominator) {
				((CompuNominatorDenominator)m_compuRationalCoeffsOfCompuDenominator.getCompuDenominator()).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(null);
			}
			if(m_compuRationalCoeffsOfCompuDenominator instanceof CompuRationalCoeffs) {
				((CompuRationalCoeffs)m_compuRationalCoeffsOfCompuDenominator).nonRecursiveSetCompuDenominator(this);
			}
			
			dbSetTresosDB(m_compuRationalCoeffsOfCompuDenominator.dbGetTresosDB());
			dbSetCompuRationalCoeffsOfCompuDenominator(m_compuRationalCoeffsOfCompuDenominator);

		}
	}
	
	/**
	 * Same two rules as the numerator check: no parent for a root in a database, and no parent
	 * from another TresosDB.
	 */
	private void checkSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) throws TresosDBException {
		// Nothing to check when unsetting
		if(compuRationalCoeffsOfCompuDenominator == null) return;

		// Prevent setting parent for root entity
		if(dbGetTresosDB()!=null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		// Make sure, that there is no other tresosDb
		if(dbGetTresosDB()!=null && compuRationalCoeffsOfCompuDenominator.dbGetTresosDB()!=null && (dbGetTresosDB()!=compuRationalCoeffsOfCompuDenominator.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllCompuRationalCoeffsOfCompuDenominator() throws TresosDBException {
		setCompuRationalCoeffsOfCompuDenominator(null);
	}

	public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator() throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		return m_compuRationalCoeffsOfCompuDenominator;
	}
	
	public boolean isCompuRationalCoeffsOfCompuDenominatorValid() throws TresosDBException {
		dbLoadCompuRationalCoeffsOfCompuDenominator(false);
		return m_compuRationalCoeffsOfCompuDenominator != null;
	}
	
	public boolean isCompuRationalCoeffsOfCompuDenominatorOptional() {
		return true;
	}
	
	
	private void dbSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) throws TresosDBException {
		dbSetCompuRationalCoeffsOfCompuDenominator(compuRationalCoeffsOfCompuDenominator, DB_SAVE_BOTH);
	}
		
	private void dbSetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator, int ref) throws TresosDBException {
	}
	
	private void dbUnsetCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator) {
		dbDelete();
	}
		
	/**
	 * Loads the denominator links of all cached instances through
	 * CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID, with slot 2 as the
	 * loaded flag; recurse forces a reload.
	 */
	protected void dbLoadCompuRationalCoeffsOfCompuDenominator(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
			synchronized(databaseAccessor) {
				// Early out if already loaded
				if(!recurse && entityCache.isLoaded(dbGetType(), 2)) return;
				
				List<String> attributesCompuRationalCoeffsOfCompuDenominator = Arrays.asList();
				PreparedStatement query = databaseAccessor.getPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuDenominator");
				try {
					if(query==null) {
						query = databaseAccessor.createPreparedStatement("CompuNominatorDenominator_dbLoadCompuRationalCoeffsOfCompuDenominator",
								databaseAccessor.createSelectIdsFromJoin("SWC_CompuRationalCoeffs", "ID", null,
																		 "SWC_CompuNominatorDenominator", "ID",
																		 "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID",
																		 attributesCompuRationalCoeffsOfCompuDenominator.toArray(new String[attributesCompuRationalCoeffsOfCompuDenominator.size()])));
					}
					
					List<Pair<Long,ICompuRationalCoeffs>> referedIds = new ArrayList<Pair<Long,ICompuRationalCoeffs>>();
					CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, query, attributesCompuRationalCoeffsOfCompuDenominator, recurse, referedIds);
					
					// Cleared before the assignment loop, so an instance with no referring row
					// reads as unlinked.
					m_compuRationalCoeffsOfCompuDenominator = null;

					// Assign loaded parents to their children
					boolean isDbClassLoadCompuNominatorDenominator = false;
					for(Pair<Long,ICompuRationalCoeffs> referedId : referedIds)
					{
						long id = referedId.getFirst();
						ICompuNominatorDenominator entity = (ICompuNominatorDenominator)entityCache.getEntity(dbGetType(), id);
						if(entity==null && !isDbClassLoadCompuNominatorDenominator) {
							dbClassLoadCompuNominatorDenominator(m_tresosDB, false);
							isDbClassLoadCompuNominatorDenominator = true;
							entity = (ICompuNominatorDenominator)entityCache.getEntity(dbGetType(), id);
						}
						if(entity instanceof CompuNominatorDenominator) {
							((CompuNominatorDenominator)entity).m_compuRationalCoeffsOfCompuDenominator = referedId.getLast();
						}
					}
					
					// Mark set as loaded in cache
					entityCache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}
	
	/**
	 * Same as the numerator save; runs only with a database and a linked coefficient object.
	 */
	protected void dbSaveCompuRationalCoeffsOfCompuDenominator(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_compuRationalCoeffsOfCompuDenominator!=null) {
			// Save compuRationalCoeffsOfCompuDenominator
			dbSetCompuRationalCoeffsOfCompuDenominator(m_compuRationalCoeffsOfCompuDenominator, ref);
		}
	}
	
	
	
	
	/**
	 * Fixed list of entity types declared as possible parents; it is static and does not depend on
	 * any instance.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
		IARPackage.class,
		IAUTOSAR.class,
		ICompu.class,
		ICompuMethod.class,
		ICompuRationalCoeffs.class,
		ICompuScale.class
	  );
	}
		  
	// Common methods all children have to implement
	
	public IClassEntity modelGetParent() {
		// The numerator link is checked before the denominator link, so when both are set the
		// numerator object is reported as the parent; each getter may query the database.
		IClassEntity parent = null;
		parent = (IClassEntity)getCompuRationalCoeffsOfCompuNumerator();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getCompuRationalCoeffsOfCompuDenominator();
		if (parent != null) {
			return parent;
		}
		return null;

	}
	
	/**
	 * False when both coefficient links are null, which the set checks treat as a root entity.
	 */
	public boolean modelHasParent() {
		return (modelGetParent()!=null);
	}

	/**
	 * Returns a new unsaved instance with empty lazy state.
	 */
	public IClassEntity newInstance() {
		return new CompuNominatorDenominator();
	}
	
	/**
	 * Gives the child role name "vf" only for a Vf whose parent is this object; for any other
	 * entity it returns null.
	 */
	public String modelGetName(IClassEntity entity) {
		if( entity instanceof IVf ) {
			if(entity.modelGetParent()==this) return "vf";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	/**
	 * The unmodifiable list is built on the first call and shared by all instances afterwards.
	 */
	public List<String> modelGetChildNames() {
		if( s_modelChildNames == null ) {
			List<String> childs = Arrays.asList(
				"vf");
			s_modelChildNames = Collections.unmodifiableList(childs);
		}
		return s_modelChildNames;
	}

	/**
	 * Copies the live Vf set into a new list, so callers can change the result without affecting
	 * the model.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getVfs_());
		
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the String switch throw NullPointerException; unknown names throw
		// TresosDBException.
		switch(name) {
		case "vf":
			results.addAll(getVfs_());
		break;
		
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		return results;
	}
	
	/**
	 * Checks the runtime type before delegating to addVf, so a wrong child type fails with
	 * CODE_INVALID_TYPE instead of ClassCastException.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "vf":
			if(!(child instanceof IVf)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVf.class.getSimpleName());
			}
			
			addVf((IVf)child);
		break;
		
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "vf":
			if(!(child instanceof IVf)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVf.class.getSimpleName());
			}
			
			removeVf((IVf)child);
		break;
		
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * The "vf" role is many-valued, not split, and unordered; the next methods answer the same way
	 * for it.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "vf":
			return false;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "vf":
			return false;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "vf":
			return false;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
   
	/**
	 * Sorting is refused for "vf", since that role is unordered.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "vf":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "vf":
		return IVf.class;
			
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * This element has no association references: the name list is empty, and the methods taking a
	 * reference name throw for every value.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	/**
	 * A new empty list on each call, so callers may add to it.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				
		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}
	
	/**
	 * Every reference name, including a null one through the switch, ends in an exception.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
   
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}


	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	  
	/**
	 * Filled on the first call of modelGetAttributeNames and shared afterwards.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	public List<String> modelGetAttributeNames() {
		if( s_modelAttributeNames == null ) {
			List<String> attributes = Arrays.asList(
				"v");
			s_modelAttributeNames = Collections.unmodifiableList(attributes);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Copies the live v list for the name "v"; the copy does not follow later changes.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "v":
			results.addAll(getVs_());
		break;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	  	
	/**
	 * Returns every attribute value in one flat list; v is the only attribute, so this equals
	 * modelGetAttribute("v").
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		results.addAll(getVs_());
		
		return results;
	}
	
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "v":
			// A non-String value fails at the cast; null reaches addV and fails its assertion. The
			// value is saved at once.
			addV((String)value);
		break;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Removes the first equal v value and saves only when something was removed.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "v":
			removeV((String)value);
		break;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
    
	/**
	 * v is many-valued, which is why values are added and removed one at a time.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "v":
			return false;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
		
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "v":
		return String.class;
			
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	

	 
	/**
	 * Only an AbstractVerifier can check this class. With recursive set, each Vf child is verified
	 * with recursive set as well; results go into status.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyCompuNominatorDenominator(this, status);
			// Verify children
			if(recursive) {
				for(IVf child : getVfs_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if(verifier==null) {
			// A null verifier is reported as missing; a null status leaves the problem unreported.
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator"));
		} else {
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator"));
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name, not by the runtime class.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompuNominatorDenominator");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompuNominatorDenominator", attributeName);
	}
	
}
