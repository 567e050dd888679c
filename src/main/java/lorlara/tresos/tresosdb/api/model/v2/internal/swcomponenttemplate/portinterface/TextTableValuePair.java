/*
 * Stores one pair of optional Numerical values, owned by a text table mapping, as a row of
 * SWC2_TextTableValuePair, and exposes it through a generic model interface. The static load
 * methods run a select, take instances from the entity cache or build new ones that read their own
 * columns, and can collect a referencing id from the last result column. Each setter stores its
 * field and then calls dbSave, which inserts or updates the row inside a transaction it opens only
 * when none is open. While loading, m_dbLoop makes those saves return early. The owning mapping is
 * loaded for all pairs at once by a join, and clearing an existing link deletes this pair.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity with two single-valued Numerical attributes and one optional parent link; it declares no
 * children or references, so every name-based child or reference query below throws.
 */
public class TextTableValuePair extends AbstractARObject implements IPersistentEntity, ITextTableValuePair, IConstants, IModelElementNames {

	/**
	 * Builds a detached instance with no database; newInstance uses it, and its setters only store
	 * values because dbSave returns at once while no database or id is set.
	 */
	public TextTableValuePair() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ITextTableValuePair.class;
	}
	
	/**
	 * Used as the cache key when the entity cache stores or finds instances of this class, and for
	 * the loaded flag that dbLoadTextTableMapping sets.
	 */
	@Override
	public Class<?> dbGetType() {
		return TextTableValuePair.class;
	}

	/**
	 * Binds the instance to a row id and reads its attribute columns at once with a select of its
	 * own; dbLoad throws when the id is negative or the database is null.
	 */
	@Deprecated
	public TextTableValuePair( TresosDB tresosDB, long dbId ) {
		m_tresosDB = tresosDB;
		m_dbId = dbId;
		dbLoad();
	}
	
	/**
	 * Binds the instance to a row id and reads its columns from the row the caller's result set is
	 * positioned on, so no second query runs; selectedParameter gives the attribute order after
	 * the ID column.
	 */
	@Deprecated
	public TextTableValuePair(TresosDB tresosDB, long dbId, ResultSet results, List<String> selectedParameter) {
		m_tresosDB = tresosDB;
		m_dbId = dbId;
		dbLoad(results, selectedParameter);
	}

	/**
	 * Returns early when the database is the same one, so re-attaching to the current database
	 * does no further work in the superclass.
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		if (m_tresosDB==tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table; the id-only select is looked up by name and created only the
	 * first time, so later calls reuse it.
	 */
	public static LinkedHashSet<ITextTableValuePair> dbClassLoadTextTableValuePair(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();		
		PreparedStatement selectStatement = dbAccessor.getPreparedStatement("TextTableValuePair_selectIds");
		if (selectStatement==null) {
			selectStatement = dbAccessor.createPreparedStatement("TextTableValuePair_selectIds", dbAccessor.createSelectIds("SWC2_TextTableValuePair", "ID", null, null));
		}
		return dbClassLoadTextTableValuePair(tresosDB,selectStatement,null,recurse);
	}
		
	/**
	 * Loads one row by id, or returns null when there is no such row or the id cannot be bound; a
	 * bind failure is queued as an error rather than thrown.
	 */
	public static ITextTableValuePair dbClassLoadTextTableValuePair(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();		
		// This statement is created on each call and not looked up first, unlike the other
		// statements in this class.
		PreparedStatement selectStatement = dbAccessor.createPreparedStatement("TextTableValuePair_selectClassById", dbAccessor.createSelectRowById("SWC2_TextTableValuePair", "ID", null, null));
		try {
			selectStatement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<ITextTableValuePair> classLoad = dbClassLoadTextTableValuePair(tresosDB,selectStatement,null,recurse);
		// The set holds at most one element for a single id, so the first element returned by the
		// iterator is the result.
		return (classLoad != null && classLoad.size() > 0) ? classLoad.iterator().next() : null;		
	}
		
	/**
	 * Convenience form that does not collect referencing ids.
	 */
	public static LinkedHashSet<ITextTableValuePair> dbClassLoadTextTableValuePair(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)  {
		return dbClassLoadTextTableValuePair(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Runs the select under the accessor lock and turns each row into a cached or new instance,
	 * keeping row order through the LinkedHashSet. When referencingObjects is given, the value in
	 * the last column of each row is paired with the instance built from that row. Query and SQL
	 * errors are queued on the database and the rows collected so far are returned, so callers get
	 * an empty set rather than an exception.
	 */
	public static LinkedHashSet<ITextTableValuePair> dbClassLoadTextTableValuePair(TresosDB tresosDB, PreparedStatement selectStatement, List<String> selectedParameter, boolean loadReferences, List<Pair<Long,ITextTableValuePair>> referencingObjects)  {
		final LinkedHashSet<ITextTableValuePair> result = new LinkedHashSet<ITextTableValuePair>();
		try {			
			final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {	
				ResultSet results = null;
				try {
					results = dbAccessor.executeQuery(selectStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
				}
				if (results == null) {
					return result;
				}

				// The referencing id is taken to be the last column of the select, so its index
				// equals the column count; for a three-column result it is column 3.
				final int referencingIdColumn = (referencingObjects != null) ? results.getMetaData().getColumnCount() : -1;				
				while (results.next()) {
					// A null element means reading the row's id failed and the error was already
					// queued, so that row is skipped.
					final ITextTableValuePair element = dbClassLoadCreateClassTextTableValuePair(tresosDB, results, selectedParameter);
					if (element == null) 
						continue;
					result.add( element );
					if (referencingObjects != null) {
						referencingObjects.add( new Pair<Long,ITextTableValuePair>( new Long(results.getLong(referencingIdColumn)), element ));				
					}
				}
				results.close();
			}
			// References are loaded after the lock is released and after every row has been read,
			// so each element's link loading runs with the full set already cached.
			if (loadReferences) {
				for (ITextTableValuePair elem : result) {
					((IPersistentEntity)elem).dbLoadReferenced();
				}		
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return result;
		}
		return result;
	}

		
	/**
	 * Reads the id from column 1 and returns the cached instance for that id if there is one. This
	 * keeps one object per row in the cache. Otherwise it builds a new instance, which selects its
	 * own columns when attributes is null or reads the current row when it is not, and adds it to
	 * the cache.
	 */
	private static ITextTableValuePair dbClassLoadCreateClassTextTableValuePair(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			ITextTableValuePair element = (ITextTableValuePair)dbAccessor.getPersistentEntityCache().getEntity(TextTableValuePair.class,id);
			if (element == null) {
				if (attributes == null) {
					element = new TextTableValuePair(tresosDB,id);	
				} else {
					element = new TextTableValuePair(tresosDB,id,result,attributes);
				}					
				dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)element);
			}
			return element;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

	}

	/**
	 * Reads both attribute columns for this id with its own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}

	/**
	 * Fills firstValue and secondValue from a result set. When either argument is null it selects
	 * the row by m_dbId itself and returns false if the row is missing or the query fails. The
	 * caller's result set is left open. A column whose type is NULL marks that attribute as
	 * invalid instead of parsing it.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		if (m_dbId<0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB==null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor) {			

			boolean select = false;
			if ((result==null)||(attributes==null)) {
				select = true;
				PreparedStatement selectStatement = dbAccessor.getPreparedStatement("TextTableValuePair_selectClassSingleAttributes");
				// These names fix the column order of the select: ID is column 1, then firstValue
				// and secondValue.
				final String[] singleAttributeNames = new String[] {"firstValue","secondValue",};
				try {
					if (selectStatement==null) {
						selectStatement = dbAccessor.createPreparedStatement("TextTableValuePair_selectClassSingleAttributes", dbAccessor.createSelectRowById("SWC2_TextTableValuePair", "ID", null, singleAttributeNames));
					}
					// The attribute list is replaced so the column lookups below match the columns
					// of this select and not a list the caller passed.
					attributes = Arrays.asList(singleAttributeNames);
					selectStatement.setLong(1,m_dbId);
					result = dbAccessor.executeQuery(selectStatement);
					// next() moves to the only row; a missing row gives false and leaves both
					// fields unchanged.
					if ((result==null) || (!result.next())) {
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

			try {
				// The setters below call dbSave, and dbSave returns at once while this flag is
				// set, so loading does not write the values straight back.
				m_dbLoop = true;
				// Attribute columns start after the ID column, so the column is the list index
				// plus 2; with the list firstValue, secondValue, firstValue is read from column 2
				// and secondValue from column 3.
				int column = attributes.indexOf("firstValue")+2;
				if (result.getMetaData().getColumnType(column)!=Types.NULL) {
					setFirstValue(Numerical.valueOf(result.getString(column)));
				} else {
					setFirstValueInvalid();
				}
				column = attributes.indexOf("secondValue")+2;
				if (result.getMetaData().getColumnType(column)!=Types.NULL) {
					setSecondValue(Numerical.valueOf(result.getString(column)));
				} else {
					setSecondValueInvalid();
				}
				// Only a result set opened by this method is closed here.
				if (select) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally { 
				// Cleared in finally so a failed load does not leave saving turned off for this
				// instance.
				m_dbLoop = false;
			}			
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Resolving the owning mapping is the only referenced data this entity loads.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadTextTableMapping(false);		
	}

	/**
	 * Does nothing for an entity that has no database or no row id yet, so setter calls on a
	 * detached instance only change fields.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB==null) || (m_dbId<0))
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves to the given database, or to the current one when tresosDB is null. refs chooses the
	 * work: DB_SAVE_ASSOCIATIONS only re-saves the parent link and needs an existing row;
	 * otherwise a new row is inserted or the existing row is updated. Failures after validation
	 * are queued on the database and any transaction this call opened is rolled back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered by setters during dbLoad end here.
		if (m_dbLoop) {
			return;
		}
		
		// An entity that already has a row in one database cannot be saved into a different one.
		if ((tresosDB!=null) && (m_tresosDB!=null) && (tresosDB!=m_tresosDB) && (m_dbId>=0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity to a given database only goes on when associations
		// alone are asked for; any other refs returns here without writing.
		if ((tresosDB!=null) && (m_dbId>=0) && (refs!=DB_SAVE_ASSOCIATIONS)) return;
		if (tresosDB==null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;			
		}
		
		// Check if the parent element is part of the database
		final IEntity parent = (IEntity)modelGetParent();
		// A parent in another database, or in none, blocks the save; a pair without a parent may
		// be saved.
		if (parent!=null) {
			if (parent.dbGetTresosDB()!=tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		
		final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// A transaction already held by the caller is reused and left open; only a transaction
		// started here is committed or rolled back here.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				dbAccessor.beginTransaction();					
			}

			if (refs==DB_SAVE_ASSOCIATIONS) {
				if (m_dbId<0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");						
				}
				dbSaveTextTableMapping(DB_SAVE_ASSOCIATIONS);
			} else 
			if (m_dbId<0) {
									
				// Insert path for a new entity: both values are bound as strings, or as SQL NULL
				// when invalid, in the column order firstValue, secondValue.
				PreparedStatement insertStatement = dbAccessor.getPreparedStatement("TextTableValuePair_insertSingleAttributes");
				
				try {
					if (insertStatement==null) {
						insertStatement = dbAccessor.createPreparedStatement("TextTableValuePair_insertSingleAttributes", dbAccessor.createInsertRow("SWC2_TextTableValuePair", null, new String[] {"firstValue","secondValue",}));						
					}
					if (isFirstValueValid()) {
						insertStatement.setString(1, getFirstValue().toString());
					} else {
						insertStatement.setNull(1, Types.VARCHAR);
					}
					if (isSecondValueValid()) {
						insertStatement.setString(2, getSecondValue().toString());
					} else {
						insertStatement.setNull(2, Types.VARCHAR);
					}
					// Exactly one inserted row is expected. Any other count queues an error and
					// returns before the commit, so the finally block rolls back the transaction
					// opened here.
					if (dbAccessor.executeUpdate(insertStatement)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated key becomes this entity's id, which makes dbIsPersistent true
					// for the steps after it.
					m_dbId = dbAccessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are written only after the id exists,
				// since both are keyed by it.
				dbSaveCustomAttributes();	
				dbAccessor.getPersistentEntityCache().addEntity(this);								
							
				if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
					dbSaveTextTableMapping(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path: parameters 1 and 2 carry the values and parameter 3 the row id in
				// the WHERE clause.
				PreparedStatement updateStatement = dbAccessor.getPreparedStatement("TextTableValuePair_updateSingleAttributes");
				try {
					if (updateStatement==null) {
						updateStatement = dbAccessor.createPreparedStatement("TextTableValuePair_updateSingleAttributes", dbAccessor.createUpdateRow("SWC2_TextTableValuePair", "ID", null, new String[] {"firstValue","secondValue",}));						
					}
					if (isFirstValueValid()) {
						updateStatement.setString(1, getFirstValue().toString());
					} else {
						updateStatement.setNull(1, Types.VARCHAR);
					}
					if (isSecondValueValid()) {
						updateStatement.setString(2, getSecondValue().toString());
					} else {
						updateStatement.setNull(2, Types.VARCHAR);
					}
					updateStatement.setLong(3, m_dbId);
					// An update count other than 1, for example 0 when the row was removed
					// elsewhere, is queued as a failure and the local transaction is rolled back.
					if (dbAccessor.executeUpdate(updateStatement)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC2_TextTableValuePair"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			} 
			if (!hasTransaction) {
				dbAccessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {		
			// Still holding a transaction here means this call opened it and did not reach the
			// commit, because of an early return or an exception, so the partial work is undone.
			if (!hasTransaction && dbAccessor.hasTransaction()) {
				dbAccessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this entity's row and its custom attributes, drops it from the cache, and leaves it
	 * detached with id -1. Custom attributes are deleted before the row's own transaction starts.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) 
			return;
		// Clearing a present parent link deletes this entity through dbUnsetTextTableMapping: that
		// inner dbDelete finds no link left, deletes the row and resets the id, so the check after
		// it returns here.
		unsetAllTextTableMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {			
			if (!hasTransaction) {
				dbAccessor.beginTransaction();					
			}
			try {
				PreparedStatement delStmnt = dbAccessor.getPreparedStatement("TextTableValuePair_removeSingleAttributes");
				if (delStmnt==null) {
					delStmnt = dbAccessor.createPreparedStatement("TextTableValuePair_removeSingleAttributes", dbAccessor.deleteRowById("SWC2_TextTableValuePair", "ID"));
				}
				delStmnt.setLong(1, m_dbId);
				// The affected row count is not checked here; only a thrown error is queued.
				dbAccessor.executeUpdate(delStmnt);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				dbAccessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && dbAccessor.hasTransaction()) {
				dbAccessor.rollbackTransaction();
			}
		}
		// Cache removal and detaching happen even when the delete queued an error, so the object
		// stops counting as persistent either way.
		dbAccessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
		
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}	


	/**
	 * Parent link; getters load it from the database first, and a bulk load fills it in for every
	 * cached pair at once.
	 */
	private ITextTableMapping m_textTableMapping= null;

	/**
	 * The setters are synchronized on the instance and save straight after storing; null is not
	 * checked here and makes the attribute invalid, as setFirstValueInvalid does.
	 */
	@Override
	public synchronized void setFirstValue( lorlara.tresos.tresosdb.api.model.types.Numerical firstValue ) throws TresosDBException {
		m_firstValue = firstValue;
		dbSave();
	}

	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.types.Numerical getFirstValue() {
		return m_firstValue;
	}

	/**
	 * Unlike getFirstValue, which returns null for an unset value, this throws when the value is
	 * not set.
	 */
	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.types.Numerical getValidFirstValue() throws TresosDBException {
		if (!isFirstValueValid()) {
			throw newInvalidQueryException("FirstValue");
		}
		return getFirstValue();
	}

	@Override
	public synchronized boolean isFirstValueValid() {
		return m_firstValue!=null;
	}

	@Override
	public synchronized boolean isFirstValueOptional() {
		return true;
	}

	@Override
	public synchronized void setFirstValueInvalid() throws TresosDBException {
		m_firstValue = null;
		dbSave();
	}

	/**
	 * Null means not set; isFirstValueValid and the save and model methods all test for null.
	 */
	protected lorlara.tresos.tresosdb.api.model.types.Numerical m_firstValue;

	@Override
	public synchronized void setSecondValue( lorlara.tresos.tresosdb.api.model.types.Numerical secondValue ) throws TresosDBException {
		m_secondValue = secondValue;
		dbSave();
	}

	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.types.Numerical getSecondValue() {
		return m_secondValue;
	}

	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.types.Numerical getValidSecondValue() throws TresosDBException {
		if (!isSecondValueValid()) {
			throw newInvalidQueryException("SecondValue");
		}
		return getSecondValue();
	}

	@Override
	public synchronized boolean isSecondValueValid() {
		return m_secondValue!=null;
	}

	@Override
	public synchronized boolean isSecondValueOptional() {
		return true;
	}

	@Override
	public synchronized void setSecondValueInvalid() throws TresosDBException {
		m_secondValue = null;
		dbSave();
	}

	protected lorlara.tresos.tresosdb.api.model.types.Numerical m_secondValue;

	/**
	 * Protected wrapper for the public setter.
	 */
	protected void setTextTableMapping_( ITextTableMapping textTableMapping ) { // For non public use only
		setTextTableMapping(textTableMapping);
	}

	/**
	 * The cast expects the link, if any, to be the TextTableMapping class of this package.
	 */
	protected TextTableMapping getTextTableMapping_() { // For non public use only
		dbLoadTextTableMapping(false);
		return (TextTableMapping)m_textTableMapping;
	}

	/**
	 * Sets the owning mapping after checking it. Setting the mapping that is already there does
	 * nothing. Passing null to clear a present link deletes this pair from the database.
	 */
	@Override
	public void setTextTableMapping( ITextTableMapping textTableMapping ) throws TresosDBException {
		// The stored link is loaded before the comparison, so a pair whose link is still only in
		// the database is compared with its real parent.
		dbLoadTextTableMapping(false);
		if (m_textTableMapping==textTableMapping) return;
		checkSetTextTableMapping( textTableMapping );

		nonRecursiveSetTextTableMapping(textTableMapping);
	}

	/**
	 * Changes the link without the root and cross-database checks of setTextTableMapping. It
	 * updates the old and new mapping's value-pair collections through their nonRecursive methods,
	 * and it moves this pair into the new mapping's database.
	 */
	public void nonRecursiveSetTextTableMapping( ITextTableMapping textTableMapping ) throws TresosDBException {
		dbLoadTextTableMapping(false);
		if (m_textTableMapping==textTableMapping) return;
		// The old parent is kept so it can be detached and passed to dbUnsetTextTableMapping after
		// the field changes.
		ITextTableMapping oldParent = m_textTableMapping;
		if (oldParent instanceof TextTableMapping) {
			((TextTableMapping) oldParent).nonRecursiveRemoveValuePair( this );
		}

		// The field is cleared before dbUnsetTextTableMapping, so the dbDelete it runs sees no
		// link and does not clear it a second time.
		if (textTableMapping==null) {
			m_textTableMapping = null;
			dbUnsetTextTableMapping(oldParent);
			dbSetTresosDB(null);
		}			
		
		m_textTableMapping = textTableMapping;
		
		if (m_textTableMapping!=null) {
			if (m_textTableMapping instanceof TextTableMapping) {
				((TextTableMapping)m_textTableMapping).nonRecursiveAddValuePair( this );
			}
			// The pair takes the database of its new mapping.
			dbSetTresosDB(m_textTableMapping.dbGetTresosDB());
			dbSetTextTableMapping( m_textTableMapping );
		}
	}

	/**
	 * A null mapping passes with no checks. Otherwise it rejects this entity when it has a
	 * database but no parent, and rejects a mapping whose database differs from this entity's,
	 * with both databases set.
	 */
	private void checkSetTextTableMapping( ITextTableMapping textTableMapping ) throws TresosDBException {
		if (textTableMapping==null) {
			return;
		}
		// modelHasParent goes through modelGetParent, so it reads the current text table mapping
		// link.
		if ((dbGetTresosDB()!=null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");			
		}
		if ((dbGetTresosDB()!=null) && (textTableMapping.dbGetTresosDB()!=null) && (dbGetTresosDB()!=textTableMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");						
		}
	}

	/**
	 * Clearing the only parent link is enough to detach this pair fully.
	 */
	protected void unsetAllTextTableMapping() throws TresosDBException {
		setTextTableMapping((ITextTableMapping)null);
	}

	@Override
	public ITextTableMapping getTextTableMapping() throws TresosDBException {
		dbLoadTextTableMapping(false);
		return m_textTableMapping;
	}

	@Override
	public ITextTableMapping getValidTextTableMapping() throws TresosDBException {
		if (!isTextTableMappingValid()) {
			throw newInvalidQueryException("TextTableMapping");
		}
		return getTextTableMapping();
	}

	/**
	 * Loads the link before testing it, so the answer reflects the database and not only the
	 * field.
	 */
	@Override
	public boolean isTextTableMappingValid() throws TresosDBException {
		return getTextTableMapping() != null;
	}

	@Override
	public boolean isTextTableMappingOptional() {
		return true;
	}

	private void dbSetTextTableMapping( ITextTableMapping textTableMapping ) throws TresosDBException {
		dbSetTextTableMapping(textTableMapping, DB_SAVE_BOTH);
	}		
		
	private void dbSetTextTableMapping( ITextTableMapping textTableMapping, int ref ) throws TresosDBException {
	}

	/**
	 * Removing the owner removes the pair, since a value pair is only kept by its mapping.
	 */
	private void dbUnsetTextTableMapping( ITextTableMapping textTableMapping ) throws TresosDBException {
		// Is inverse role, so delete this object
		dbDelete();
	}

	/**
	 * Loads the mapping link of every value pair with a single join query and records that with
	 * the cache's loaded flag for this type. Later calls return without a query until recurse is
	 * true. Nothing is loaded for an entity that is not persistent.
	 */
	protected void dbLoadTextTableMapping(boolean recurse) {
		if ( !dbIsPersistent() ) {
			return;
		}
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
		synchronized (dbAccessor) {
			if (recurse || !cache.isLoaded(dbGetType(),0)) {
				// Mapping columns read by the join and passed to the mapping loader so each
				// mapping is built from the joined row.
				List<String> loadAttributes = Arrays.asList(new String[] {
						"identicalMapping",
						"mappingDirection",
						"bitfieldTextTableMaskFirst",
						"bitfieldTextTableMaskSecond",			});
				PreparedStatement selectStatement = dbAccessor.getPreparedStatement("TextTableValuePair_dbLoadTextTableMapping");
				try {
					if (selectStatement == null) {
						// Joins mappings to value pairs on TextTableValuePair_TextTableMapping_ID;
						// the value pair id comes last in each row and the loader reads it as the
						// referencing id.
						selectStatement = dbAccessor.createPreparedStatement("TextTableValuePair_dbLoadTextTableMapping", dbAccessor.createSelectIdsFromJoin("SWC2_TextTableMapping","ID",null,"SWC2_TextTableValuePair","ID","TextTableValuePair_TextTableMapping_ID", loadAttributes.toArray(new String[loadAttributes.size()])));						
					} 
							
					// Each entry pairs a value pair id with the mapping from the same joined row.
					final List<Pair<Long,ITextTableMapping>> referencingIds = new ArrayList<Pair<Long,ITextTableMapping>>();
					TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, selectStatement,loadAttributes, recurse, referencingIds);			
					// Reset first so this pair ends with a null link when the join gives no row
					// for it.
					m_textTableMapping = null;

					boolean dbClassLoadTextTableValuePair = false;
					for (Pair<Long,ITextTableMapping> referencingElem : referencingIds) {
						final long targetId = referencingElem.getFirst();
						ITextTableValuePair element = (ITextTableValuePair)cache.getEntity(dbGetType(), targetId);
						// A value pair missing from the cache causes one load of all value pairs,
						// at most once for each call, and the lookup is then tried again.
						if ((element == null) && !dbClassLoadTextTableValuePair) {
							dbClassLoadTextTableValuePair(m_tresosDB, false); // Load all, so loading of more should not occur afterwards							
							dbClassLoadTextTableValuePair=true;
							element = (ITextTableValuePair)cache.getEntity(dbGetType(), targetId);
						}
						// The field is set directly and not through the setter, so loading neither
						// saves nor changes the mapping's collections.
						if (element instanceof TextTableValuePair) { 
							((TextTableValuePair)element).m_textTableMapping = referencingElem.getLast();
						}
					}
					// Marks the links as loaded for all instances of this type, which is what lets
					// the check above skip the query afterwards.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	 * Re-saves the parent link when there is one, and does nothing for an entity without a row.
	 */
	protected void dbSaveTextTableMapping(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_textTableMapping!=null) {
			dbSetTextTableMapping(m_textTableMapping, ref);						
		}
	}
		
	/**
	 * The full list of types named as possible parents; modelGetParent finds the parent only
	 * through the text table mapping link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerInterfaceMapping.class, IClientServerOperationMapping.class, IDataPrototypeMapping.class, IPortInterfaceMappingSet.class, ISenderRecArrayElementMapping.class, ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class, ISenderRecRecordTypeMapping.class, ISenderReceiverCompositeElementToSignalMapping.class, ISenderReceiverToSignalGroupMapping.class, ISenderReceiverToSignalMapping.class, ISubElementMapping.class, ISystem.class, ISystemMapping.class, ITextTableMapping.class, IVariableAndParameterInterfaceMapping.class);
	}
	/**
	 * The parent is the owning text table mapping, loaded on demand, or null when there is none.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent=null;
		parent = (IClassEntity)getTextTableMapping();
		if (parent!=null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return (modelGetParent()!=null);
	}
		
	/**
	 * Returns a new detached instance, with no database, id or values copied.
	 */
	@Override
	public IClassEntity newInstance() {
		return new TextTableValuePair();
	}
	
	/**
	 * Value pairs carry no name, so null is returned for any entity.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Any child name given to the child methods below reaches the default case and throws
	 * CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	/**
	 * Returns a new empty list on each call, since the entity declares no children.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Returns an empty list because the entity has no association references; the name-based
	 * reference methods below throw for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	/**
	 * Throws for every name, as none is an association reference of this entity.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
						default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames==null) {
			final List<String> modelAttributes = Arrays.asList(new String[] {"firstValue","secondValue",});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributes);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Gives an empty list for an attribute that is not set and a one-element list when it is set;
	 * an unknown name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "firstValue":
			if (isFirstValueValid()) {
				results.add(getFirstValue());
			}
			break;
		case "secondValue":
			if (isSecondValueValid()) {
				results.add(getSecondValue());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Values are listed in the order firstValue, secondValue, and unset ones are left out, so the
	 * list holds 0, 1 or 2 entries.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		if (isFirstValueValid()) {
			results.add(getFirstValue());
		}
		if (isSecondValueValid()) {
			results.add(getSecondValue());
		}
		return results;
	}

	/**
	 * Sets the named attribute, which also saves it; a value that is not a Numerical fails the
	 * cast with a ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "firstValue":
			setFirstValue((Numerical)value);
			break;
		case "secondValue":
			setSecondValue((Numerical)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * The given value is ignored; the named attribute is simply set to invalid and saved.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "firstValue":
			setFirstValueInvalid();
			break;
		case "secondValue":
			setSecondValueInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * Both attributes hold a single value; other names throw.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "firstValue":
			return true;
		case "secondValue":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "firstValue":
			return Numerical.class;
		case "secondValue":
			return Numerical.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * Verification is passed to the verifier's method for value pairs, which adds its findings to
	 * status.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A null verifier and a verifier of another type are reported in status, when one
		// is given, rather than thrown.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyTextTableValuePair(this, status);			
		} else	if (verifier==null) {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableValuePair"));
		} else {
			if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableValuePair"));
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the entity name
	 * TextTableValuePair.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TextTableValuePair");
	}

	/**
	 * Looks up one definition by attribute name, using the same model type and entity name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TextTableValuePair", attributeName);
	}

}
