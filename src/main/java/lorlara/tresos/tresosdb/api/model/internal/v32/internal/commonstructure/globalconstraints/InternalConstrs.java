/*
 * Maps one row of the CMN_InternalConstrs table to an in-memory entity with seven optional
 * single-valued attributes (lower and upper limit with their interval types, maxDiff, maxGradient
 * and monotony) and a required link to one owning DataConstrRule. Static loaders run prepared
 * statements and reuse objects already held in the accessor's PersistentEntityCache. Otherwise
 * they construct instances that read their own row through dbLoad. Every attribute setter stores
 * the value and then calls dbSave, which updates the row of an already persistent object inside a
 * transaction; an explicit dbSave with a TresosDB inserts a new row and records its id. The
 * DataConstrRule link is kept on both objects by the nonRecursive setters, is read back for all
 * instances at once by one join query, and clearing it deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Besides the persistent fields, the class answers the generic model interface: it reports no
 * children and no references, exposes the seven attributes by name, and has at most one parent,
 * the DataConstrRule.
 */
public class InternalConstrs extends AbstractARObject implements IPersistentEntity, IInternalConstrs, IConstants,
		IModelElementNames
{
	
	/**
	 * Returns the model interface, while dbGetType returns the implementation class.
	 */
	public Class<?  extends IEntity> getClassType()
	{
		return (Class<?  extends IEntity>) IInternalConstrs.class;
	}
	
	/**
	 * Implementation class used as the key for getEntity in the entity cache and as the type whose
	 * association load state is tracked by isLoaded and setLoaded.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return InternalConstrs.class;
	}
	
	/**
	 * Creates an object not yet read from any row; the interval types start as CLOSED and the
	 * other attributes unset, and it gets a row only through dbSave(TresosDB).
	 */
	public InternalConstrs()
	{
		// Default constructor
	}
	
	/**
	 * Binds to the given database and row id and reads the row at once through its own query;
	 * dbLoad throws if the id is negative or tresosDB is null, and a row that cannot be read
	 * leaves the default values in place.
	 */
	@Deprecated
	public InternalConstrs(final TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the current row of a result set the caller has already positioned,
	 * so no extra query is issued; attributes gives the column order after the leading ID column.
	 */
	@Deprecated
	public InternalConstrs(final TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Returns early when the object is already bound to this database, so repeated binding during
	 * association updates skips the superclass work.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of CMN_InternalConstrs; the ID-only select is created on the first call and
	 * later reused from the accessor under its name, and passing null attributes makes each new
	 * instance run its own dbLoad query.
	 */
	public static LinkedHashSet<IInternalConstrs> dbClassLoadInternalConstrs(final TresosDB tresosDB, boolean recurse	)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("InternalConstrs_selectIds");
				
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("InternalConstrs_selectIds", accessor.createSelectIds("CMN_InternalConstrs",
							"ID", null, null));
		}
		return dbClassLoadInternalConstrs(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads the entity with the given id, or returns null when no row matches; unlike the all-rows
	 * loader, the statement is created anew on each call instead of being looked up first.
	 */
	public static IInternalConstrs dbClassLoadInternalConstrs(final TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
		PreparedStatement selectClassById = accessor.createPreparedStatement(
						"InternalConstrs_selectClassById", accessor.createSelectRowById("CMN_InternalConstrs", "ID", null, null));
		
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A null result here covers both a missing row and a failed bind; only the queued
			// error tells them apart.
			return null;
		}
		LinkedHashSet<IInternalConstrs> loadedClasses = dbClassLoadInternalConstrs(tresosDB, selectClassById, null,
				recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? (loadedClasses.iterator().next()) : null;
	}
	
	/**
	 * Same as the main loader without collecting referring ids.
	 */
	public static LinkedHashSet<IInternalConstrs> dbClassLoadInternalConstrs(final TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadInternalConstrs(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement and turns each row into an entity while holding the accessor's lock,
	 * then, after releasing it, loads each entity's association when recurse is set. A failed
	 * query or SQL error is queued on tresosDB instead of thrown, and the entities collected so
	 * far are returned; the set keeps row order and an id met twice yields one entry.
	 */
	public static LinkedHashSet<IInternalConstrs> dbClassLoadInternalConstrs(final TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IInternalConstrs>> referingIds)
	{
		LinkedHashSet<IInternalConstrs> classes = new LinkedHashSet<IInternalConstrs>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Loading objects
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
				{
					return classes;
				}
				
				// With referringIds, the last column of each row carries the id paired with the
				// entity; for a three-column join result, getLong(3) is paired with the object
				// built from that row. The column count is read only in that case.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IInternalConstrs o = dbClassLoadCreateClassInternalConstrs(tresosDB, result, attributes);
					// A row whose ID cannot be read yields null and is skipped.
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IInternalConstrs>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if (recurse)
			{
				// Association loading runs after the result set is closed and the lock released,
				// and dbLoadReferenced may issue further queries through the same accessor.
				for(IInternalConstrs o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Keeps one object per id: a cached instance is returned as it is, without rereading its
	 * attributes, and only a missing one is built and added to the cache.
	 */
	private static IInternalConstrs dbClassLoadCreateClassInternalConstrs(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		
		try
		{
			// Column 1 of every select used here is the ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IInternalConstrs o = (IInternalConstrs) accessor.getPersistentEntityCache().getEntity(InternalConstrs.class, id);
			
			if (o == null)
			{
				if (attributes == null)
				{
					o = new InternalConstrs(tresosDB, id);
				}
				else
				{
					o = new InternalConstrs(tresosDB, id, result, attributes);
				}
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
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks an object that has no row yet.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Without a caller-supplied row the method runs its own single-row select and fixes
			// the attribute order itself; both arguments must be given to use the caller's row.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("InternalConstrs_selectClassSingleAttributes");
				String attrs[] = { "lowerLimit", "lowerLimitIntervalType",
								   "upperLimit", "upperLimitIntervalType", "maxDiff", "maxGradient", "monotony" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("InternalConstrs_selectClassSingleAttributes", 
																 accessor.createSelectRowById("CMN_InternalConstrs",
																		 					  "ID", null, attrs));
					}
					// The list must match the select's column order, because the positions below
					// are derived from it.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row leaves every field unchanged and reports false.
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// Each setter below calls dbSave; m_dbLoop makes dbSave return at once so loading
				// does not write the values back, and the finally block clears it even when
				// reading fails.
				m_dbLoop = true;
				// A column position is the attribute's index plus 2, skipping the leading ID
				// column: lowerLimit at index 0 is column 2 and monotony at index 6 is column 8.
				int idx = attributes.indexOf("lowerLimit") + 2;
				// The column's reported SQL type decides between the setter and the matching
				// Invalid setter.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setLowerLimit(result.getString(idx));
				}
				else
				{
					setLowerLimitInvalid();
				}
				idx = attributes.indexOf("lowerLimitIntervalType") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// valueOf needs the stored text to equal an enum constant's name; any other
					// text throws IllegalArgumentException, which is not caught here.
					setLowerLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setLowerLimitIntervalTypeInvalid();
				}
				idx = attributes.indexOf("upperLimit") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUpperLimit(result.getString(idx));
				}
				else
				{
					setUpperLimitInvalid();
				}
				idx = attributes.indexOf("upperLimitIntervalType") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUpperLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setUpperLimitIntervalTypeInvalid();
				}
				idx = attributes.indexOf("maxDiff") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMaxDiff(result.getString(idx));
				}
				else
				{
					setMaxDiffInvalid();
				}
				idx = attributes.indexOf("maxGradient") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMaxGradient(result.getString(idx));
				}
				else
				{
					setMaxGradientInvalid();
				}
				idx = attributes.indexOf("monotony") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMonotony(MonotonyEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setMonotonyInvalid();
				}
				
				// A caller-supplied result set stays open because the caller keeps iterating it.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Reached only when every column was read without an SQL error.
			m_customAttributes = null;
			return true;
		}
	}
	
	
	/**
	 * Loads the DataConstrRule link; passing false lets the shared loaded flag skip the query once
	 * it has run.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadDataConstrRule(false);
	}
	
	/**
	 * Writes attribute changes of an object that already has a row; an object without a database
	 * or id is left alone, so setters on an unsaved object change only memory.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves attributes and associations, inserting a row when the object has none.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Chooses among three paths: refs equal to DB_SAVE_ASSOCIATIONS saves only the association of
	 * a persistent object, an object without an id gets a new row, and any other call updates the
	 * existing row. Database failures are queued as errors and the method returns instead of
	 * throwing.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Suppresses writes triggered by setters while dbLoad is filling the fields.
		if (m_dbLoop)
		{
			return;
		}
		
		// A row belongs to one database, so passing a different database for a persistent object
		// is rejected.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must carry at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// A persistent object given a database again counts as already saved, unless only its
		// associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// The parent is found through the DataConstrRule link, so this may trigger loading that
		// association.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, and only such a transaction is
		// committed here; when the caller owns the transaction, commit and rollback stay with the
		// caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction){
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Setting single attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InternalConstrs_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
								"InternalConstrs_insertSingleAttributes",
								accessor.createInsertRow("CMN_InternalConstrs", null, new String[] { "lowerLimit", "lowerLimitIntervalType",
										"upperLimit", "upperLimitIntervalType", "maxDiff", "maxGradient", "monotony" }));
					}
					if (isLowerLimitValid())
					{
						insertSingleAttributes.setString(1, getLowerLimit());
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					
					if (isLowerLimitIntervalTypeValid())
					{
						insertSingleAttributes.setString(2, getLowerLimitIntervalType().toString());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if (isUpperLimitValid())
					{
						insertSingleAttributes.setString(3, getUpperLimit());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if (isUpperLimitIntervalTypeValid())
					{
						insertSingleAttributes.setString(4, getUpperLimitIntervalType().toString());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					if (isMaxDiffValid())
					{
						insertSingleAttributes.setString(5, getMaxDiff());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					
					if (isMaxGradientValid())
					{
						insertSingleAttributes.setString(6, getMaxGradient());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					
					if (isMonotonyValid())
					{
						insertSingleAttributes.setString(7, getMonotony().toString());
					}
					else
					{
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					}
					
					// Exactly one inserted row is expected; m_dbId is then set from queryId, which
					// must precede addEntity because the cache looks objects up by id.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						// Returning from inside the try lets the finally block roll back a
						// transaction opened by this call.
						return;
					}
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, the cache entry and the association are written only after
				// the row and its id exist.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Persists the references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Updating single attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("InternalConstrs_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
								"InternalConstrs_updateSingleAttributes",
								accessor.createUpdateRow("CMN_InternalConstrs", "ID", null, new String[] { "lowerLimit",
										"lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType", "maxDiff", "maxGradient", "monotony" }));
					}
					
					if (isLowerLimitValid())
					{
						updateSingleAttributes.setString(1, getLowerLimit());
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					
					if (isLowerLimitIntervalTypeValid())
					{
						updateSingleAttributes.setString(2, getLowerLimitIntervalType().toString());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if (isUpperLimitValid())
					{
						updateSingleAttributes.setString(3, getUpperLimit());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if (isUpperLimitIntervalTypeValid())
					{
						updateSingleAttributes.setString(4, getUpperLimitIntervalType().toString());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					if (isMaxDiffValid())
					{
						updateSingleAttributes.setString(5, getMaxDiff());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					
					if (isMaxGradientValid())
					{
						updateSingleAttributes.setString(6, getMaxGradient());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					
					if (isMonotonyValid())
					{
						updateSingleAttributes.setString(7, getMonotony().toString());
					}
					else
					{
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					}
					
					// Parameter 8 is the ID that selects the row, after the seven attribute
					// columns.
					updateSingleAttributes.setLong(8, m_dbId);
					
					// Anything other than one updated row, such as a row deleted in the meantime,
					// is queued as a failed update.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_InternalConstrs"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// The transaction is still open here only if this call opened it and did not commit,
			// for example after an early return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		return;
	}
	
	/**
	 * Clears the association first, then the custom attributes, then the row, and finally unbinds
	 * the object; a non-persistent object is ignored.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return; // Not persistent
		}
		
		// 1. Unset the association
		// 2. Delete the custom attributes
		// 3. Delete the object
		
		unsetAllDataConstrRule();
		// Clearing the link ends in nonRecursiveSetDataConstrRule(null), which calls
		// dbUnsetDataConstrRule and so a nested dbDelete; when that nested call has already
		// removed the row, this object is no longer persistent and the outer call stops here.
		if (!dbIsPersistent())
		{
			return; // Already deleted while unsetting the association
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction){
				accessor.beginTransaction();
			}
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InternalConstrs_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("InternalConstrs_removeSingleAttributes", 
																	          accessor.deleteRowById("CMN_InternalConstrs", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, and the object is still removed from the cache and
				// unbound below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		
		// The object ends with no database and id -1, so dbSave() skips it from then on.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}



	/**
	 * Returns the factory singleton; its model type selects the custom attribute definitions
	 * below.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Each setter assigns first and then calls dbSave, so the new value reaches the row only if
	 * the object is already persistent.
	 */
	@Override
	public synchronized void setLowerLimit(String lowerLimit) throws TresosDBException
	{
		m_lowerLimit = lowerLimit;
		dbSave();
	}
	
	/**
	 * Null means unset; the limits, maxDiff and maxGradient are held as text, not as numbers.
	 */
	protected String m_lowerLimit;
	
	@Override
	public synchronized String getLowerLimit()
	{
		return m_lowerLimit;
	}
	
	@Override
	public synchronized boolean isLowerLimitValid()
	{
		return (m_lowerLimit != null);
	}
	
	/**
	 * Each of the seven attributes reports itself optional, while the DataConstrRule link does
	 * not.
	 */
	public synchronized boolean isLowerLimitOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setLowerLimitInvalid() throws TresosDBException
	{
		m_lowerLimit = null;
		dbSave();
	}
	
	@Override
	public synchronized void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType) throws TresosDBException
	{
		m_lowerLimitIntervalType = lowerLimitIntervalType;
		dbSave();
	}
	
	/**
	 * Defaults to CLOSED, so a new object already reports a valid interval type and writes it on
	 * insert unless setLowerLimitIntervalTypeInvalid is called.
	 */
	protected IntervalTypeEnum m_lowerLimitIntervalType = IntervalTypeEnum.CLOSED;
	
	@Override
	public synchronized IntervalTypeEnum getLowerLimitIntervalType()
	{
		return m_lowerLimitIntervalType;
	}
	
	@Override
	public synchronized boolean isLowerLimitIntervalTypeValid()
	{
		return (m_lowerLimitIntervalType != null);
	}
	
	public synchronized boolean isLowerLimitIntervalTypeOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setLowerLimitIntervalTypeInvalid() throws TresosDBException
	{
		m_lowerLimitIntervalType = null;
		dbSave();
	}
	
	@Override
	public synchronized void setUpperLimit(String upperLimit) throws TresosDBException
	{
		m_upperLimit = upperLimit;
		dbSave();
	}
	
	protected String m_upperLimit;
	
	@Override
	public synchronized String getUpperLimit()
	{
		return m_upperLimit;
	}
	
	@Override
	public synchronized boolean isUpperLimitValid()
	{
		return (m_upperLimit != null);
	}
	
	public synchronized boolean isUpperLimitOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setUpperLimitInvalid() throws TresosDBException
	{
		m_upperLimit = null;
		dbSave();
	}
	
	@Override
	public synchronized void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType) throws TresosDBException
	{
		m_upperLimitIntervalType = upperLimitIntervalType;
		dbSave();
	}
	
	/**
	 * Same CLOSED default as the lower interval type.
	 */
	protected IntervalTypeEnum m_upperLimitIntervalType = IntervalTypeEnum.CLOSED;
	
	@Override
	public synchronized IntervalTypeEnum getUpperLimitIntervalType()
	{
		return m_upperLimitIntervalType;
	}
	
	@Override
	public synchronized boolean isUpperLimitIntervalTypeValid()
	{
		return (m_upperLimitIntervalType != null);
	}
	
	public synchronized boolean isUpperLimitIntervalTypeOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setUpperLimitIntervalTypeInvalid() throws TresosDBException
	{
		m_upperLimitIntervalType = null;
		dbSave();
	}
	
	@Override
	public synchronized void setMaxDiff(String maxDiff) throws TresosDBException
	{
		m_maxDiff = maxDiff;
		dbSave();
	}
	
	protected String m_maxDiff;
	
	@Override
	public synchronized String getMaxDiff()
	{
		return m_maxDiff;
	}
	
	@Override
	public synchronized boolean isMaxDiffValid()
	{
		return (m_maxDiff != null);
	}
	
	public synchronized boolean isMaxDiffOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setMaxDiffInvalid() throws TresosDBException
	{
		m_maxDiff = null;
		dbSave();
	}
	
	@Override
	public synchronized void setMaxGradient(String maxGradient) throws TresosDBException
	{
		m_maxGradient = maxGradient;
		dbSave();
	}
	
	protected String m_maxGradient;
	
	@Override
	public synchronized String getMaxGradient()
	{
		return m_maxGradient;
	}
	
	@Override
	public synchronized boolean isMaxGradientValid()
	{
		return (m_maxGradient != null);
	}
	
	public synchronized boolean isMaxGradientOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setMaxGradientInvalid() throws TresosDBException
	{
		m_maxGradient = null;
		dbSave();
	}
	
	@Override
	public synchronized void setMonotony(MonotonyEnum monotony) throws TresosDBException
	{
		m_monotony = monotony;
		dbSave();
	}
	
	/**
	 * Starts unset, unlike the interval types.
	 */
	protected MonotonyEnum m_monotony;
	
	@Override
	public synchronized MonotonyEnum getMonotony()
	{
		return m_monotony;
	}
	
	@Override
	public synchronized boolean isMonotonyValid()
	{
		return (m_monotony != null);
	}
	
	public synchronized boolean isMonotonyOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setMonotonyInvalid() throws TresosDBException
	{
		m_monotony = null;
		dbSave();
	}
	
	/**
	 * Delegates to the public setter with its checks.
	 */
	protected void setDataConstrRule_(IDataConstrRule dataConstrRule)
	{
		setDataConstrRule(dataConstrRule);
	}

	/**
	 * Loads the link first; the cast throws ClassCastException if the stored rule is another
	 * IDataConstrRule implementation.
	 */
	protected DataConstrRule getDataConstrRule_()
	{
		dbLoadDataConstrRule(false);
		return (DataConstrRule) m_dataConstrRule;
	}
	/**
	 * Validates the new rule and then relinks; setting the same rule again does nothing, and null
	 * deletes this entity.
	 */
	@Override
	public void setDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException
	{
		dbLoadDataConstrRule(false);
		if (m_dataConstrRule == dataConstrRule) return;
		checkSetDataConstrRule(dataConstrRule);
		nonRecursiveSetDataConstrRule(dataConstrRule);
	}
	
	/**
	 * Relinks both sides without re-entering the public setters: the old rule's back pointer is
	 * cleared, and the new rule first drops the InternalConstrs it held before pointing at this
	 * object. Clearing to null deletes this entity through dbUnsetDataConstrRule and unbinds it
	 * from its database.
	 */
	public void nonRecursiveSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException
	{
		dbLoadDataConstrRule(false);
		if (m_dataConstrRule == dataConstrRule) return;
		IDataConstrRule old = m_dataConstrRule;
		// Only DataConstrRule instances get their back pointer updated; other IDataConstrRule
		// types keep theirs.
		if (old instanceof DataConstrRule) {
			((DataConstrRule) old).nonRecursiveSetInternalConstrs(null);
		}
		// The field is cleared before deletion so that the nested dbDelete finds no link and does
		// not come back here.
		if (dataConstrRule == null) {
			m_dataConstrRule = null;
			dbUnsetDataConstrRule(old);
			dbSetTresosDB(null);
		}
		m_dataConstrRule = dataConstrRule;
		if (m_dataConstrRule != null) {
			// Unlinking the rule's previous InternalConstrs with a null argument deletes that
			// previous object.
			if (m_dataConstrRule.getInternalConstrs() instanceof InternalConstrs) {
				((InternalConstrs) m_dataConstrRule.getInternalConstrs()).nonRecursiveSetDataConstrRule(null);
			}
			if (m_dataConstrRule instanceof DataConstrRule) {
				((DataConstrRule) m_dataConstrRule).nonRecursiveSetInternalConstrs(this);
			}
			// This object moves into the rule's database; dbSetDataConstrRule stores nothing,
			// since the link is read back through the join query.
			dbSetTresosDB(m_dataConstrRule.dbGetTresosDB());
			dbSetDataConstrRule(m_dataConstrRule);
		}
	}
	/**
	 * Rejects two cases: an object already in a database without a parent is a root and cannot be
	 * attached, and the two objects may not belong to different databases. Null passes, because
	 * clearing needs no check.
	 */
	private void checkSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException
	{
		if (dataConstrRule == null) return;
		if ((dbGetTresosDB() != null) && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && dataConstrRule.dbGetTresosDB() != null && 
			dbGetTresosDB() != dataConstrRule.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Owner link, loaded lazily; dbLoadDataConstrRule may also set it directly on other instances.
	 */
	private IDataConstrRule m_dataConstrRule = null;
	
	protected void unsetAllDataConstrRule() throws TresosDBException
	{
		setDataConstrRule(null);
	}
	public IDataConstrRule getDataConstrRule() throws TresosDBException
	{
		dbLoadDataConstrRule(false);
		return m_dataConstrRule;
	}
	
	public boolean isDataConstrRuleValid() throws TresosDBException
	{
		dbLoadDataConstrRule(false);
		return (m_dataConstrRule != null);
	}

	/**
	 * The link is required, unlike the seven attributes.
	 */
	public boolean isDataConstrRuleOptional()
	{
		return false;
	}
	
	private void dbSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException
	{
		dbSetDataConstrRule(dataConstrRule, DB_SAVE_BOTH);
	}
	
	private void dbSetDataConstrRule(IDataConstrRule dataConstrRule, final int ref) throws TresosDBException
	{
		// Nothing to store on this side of the association
	}
	
	private void dbUnsetDataConstrRule(IDataConstrRule dataConstrRule)
	{
		// Unsetting the owning DataConstrRule deletes this entity
		dbDelete();
	}
	
	/**
	 * Loads the link for every InternalConstrs in one join query and records this in the cache
	 * under this type with key 0, so later calls return without querying until recurse forces a
	 * reload. Objects without a row keep their in-memory link.
	 */
	protected void dbLoadDataConstrRule(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (recurse || !cache.isLoaded(dbGetType(), 0))
			{
				List<String> dbLoadAttributesDataConstrRule = Arrays.asList(new String[0]);
				PreparedStatement query = accessor.getPreparedStatement("InternalConstrs_dbLoadDataConstrRule");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("InternalConstrs_dbLoadDataConstrRule",
								accessor.createSelectIdsFromJoin("CMN_DataConstrRule", "ID", null, "CMN_InternalConstrs", "ID", 
														"InternalConstrs_DataConstrRule_ID", 
														dbLoadAttributesDataConstrRule.toArray(new String[dbLoadAttributesDataConstrRule.size()])));
					}
					// The first element of each pair is used below as an InternalConstrs id and
					// the second as that object's rule.
					List<Pair<Long, IDataConstrRule>> referencedIds = new ArrayList<Pair<Long, IDataConstrRule>>();
					DataConstrRule.dbClassLoadDataConstrRule(m_tresosDB, query, dbLoadAttributesDataConstrRule, recurse, referencedIds);
					// Cleared first so that this object ends up unlinked when no row refers to it.
					m_dataConstrRule = null;
					boolean isDbClassLoadInternalConstrs = false;
					for (Pair<Long, IDataConstrRule> referencedId : referencedIds)
					{
						long id = referencedId.getFirst(); 
						IInternalConstrs other = (IInternalConstrs) cache.getEntity(dbGetType(), id);
						// When an id is not cached, all InternalConstrs rows are loaded once,
						// guarded by the flag, and the lookup is retried; ids still missing after
						// that are skipped.
						if ((other == null) && !isDbClassLoadInternalConstrs)
						{
							dbClassLoadInternalConstrs(m_tresosDB, false);
							isDbClassLoadInternalConstrs = true;
							other = (IInternalConstrs) cache.getEntity(dbGetType(), id);
						}
						// The field is written directly, so no setter runs and nothing is saved
						// back.
						if (other instanceof InternalConstrs)
						{
							((InternalConstrs) other).m_dataConstrRule = referencedId.getLast(); 
						}
					}
					// The flag is set only after all pairs are applied; an exception leaves it
					// unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}
	
	/**
	 * Only calls dbSetDataConstrRule, which stores nothing on this side.
	 */
	protected void dbSaveDataConstrRule(final int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		if (m_dataConstrRule != null)
		{
			dbSetDataConstrRule(m_dataConstrRule, ref);
		}
	}
	
	/**
	 * Lists the types accepted as parent, while modelGetParent only ever returns the
	 * DataConstrRule.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IDataConstr.class, IDataConstrRule.class);
	}
	
	/**
	 * May run the association query through getDataConstrRule.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getDataConstrRule();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}
	
	/**
	 * checkSetDataConstrRule uses this to tell a root object from a child.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/**
	 * The entity has no children or association references: the list getters return empty lists,
	 * and every per-name query below throws for any name, since each switch has only a default
	 * branch.
	 */
	public List<String> modelGetChildNames()
	{
		return Collections.<String> emptyList();
	}
	
	public IClassEntity newInstance()
	{
		return (IClassEntity) new InternalConstrs();
	}
	
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames()
	{
		return Collections.<String> emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Throws for any name without a switch.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Shared by all instances and built on first use by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Names follow the column order used by load and save; the returned list is unmodifiable.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays
			.asList(new String[] { "lowerLimit", "lowerLimitIntervalType",
								   "upperLimit", "upperLimitIntervalType", "maxDiff", "maxGradient",
								   "monotony" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise; an unknown
	 * name throws.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "lowerLimit":
				if (isLowerLimitValid()) {
					results.add(getLowerLimit());
				}
				break;
			case "lowerLimitIntervalType":
				if (isLowerLimitIntervalTypeValid()) {
					results.add(getLowerLimitIntervalType());
				}
				break;
			case "upperLimit":
				if (isUpperLimitValid()) {
					results.add(getUpperLimit());
				}
				break;
			case "upperLimitIntervalType":
				if (isUpperLimitIntervalTypeValid()) {
					results.add(getUpperLimitIntervalType());
				}
				break;
			case "maxDiff":
				if (isMaxDiffValid()) {
					results.add(getMaxDiff());
				}
				break;
			case "maxGradient":
				if (isMaxGradientValid()) {
					results.add(getMaxGradient());
				}
				break;
			case "monotony":
				if (isMonotonyValid()) {
					results.add(getMonotony());
				}
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Only set values are added, so positions shift: with only upperLimit and monotony set, the
	 * list holds those two values at indexes 0 and 1, and a value cannot be matched back to its
	 * name by index.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isLowerLimitValid()) {
			results.add(getLowerLimit());
		}
		if (isLowerLimitIntervalTypeValid()) {
			results.add(getLowerLimitIntervalType());
		}
		if (isUpperLimitValid()) {
			results.add(getUpperLimit());
		}
		if (isUpperLimitIntervalTypeValid()) {
			results.add(getUpperLimitIntervalType());
		}
		if (isMaxDiffValid()) {
			results.add(getMaxDiff());
		}
		if (isMaxGradientValid()) {
			results.add(getMaxGradient());
		}
		if (isMonotonyValid()) {
			results.add(getMonotony());
		}
		return results;
	}
	
	/**
	 * Casts the value to the attribute's type, so a value of another type throws
	 * ClassCastException; each setter also saves the object if it is persistent.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
			case "lowerLimit":
				setLowerLimit((String) value);
				break;
			case "lowerLimitIntervalType":
				setLowerLimitIntervalType((IntervalTypeEnum) value);
				break;
			case "upperLimit":
				setUpperLimit((String) value);
				break;
			case "upperLimitIntervalType":
				setUpperLimitIntervalType((IntervalTypeEnum) value);
				break;
			case "maxDiff":
				setMaxDiff((String) value);
				break;
			case "maxGradient":
				setMaxGradient((String) value);
				break;
			case "monotony":
				setMonotony((MonotonyEnum) value);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value is ignored; the named attribute is unset and saved.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
			case "lowerLimit":
				setLowerLimitInvalid();
				break;
			case "lowerLimitIntervalType":
				setLowerLimitIntervalTypeInvalid();
				break;
			case "upperLimit":
				setUpperLimitInvalid();
				break;
			case "upperLimitIntervalType":
				setUpperLimitIntervalTypeInvalid();
				break;
			case "maxDiff":
				setMaxDiffInvalid();
				break;
			case "maxGradient":
				setMaxGradientInvalid();
				break;
			case "monotony":
				setMonotonyInvalid();
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Every known attribute is single-valued.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
			case "lowerLimit":
				return true;
			case "lowerLimitIntervalType":
				return true;
			case "upperLimit":
				return true;
			case "upperLimitIntervalType":
				return true;
			case "maxDiff":
				return true;
			case "maxGradient":
				return true;
			case "monotony":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Gives the types that modelAddAttribute casts to.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
			case "lowerLimit": return String.class;
			case "lowerLimitIntervalType": return IntervalTypeEnum.class;
			case "upperLimit": return String.class;
			case "upperLimitIntervalType": return IntervalTypeEnum.class;
			case "maxDiff": return String.class;
			case "maxGradient": return String.class;
			case "monotony": return MonotonyEnum.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The verifier and the recursive flag are ignored; a non-null status only gets a not-supported
	 * entry naming this class.
	 */
	@Override
	public void verify(final IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
				"lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.InternalConstrs"));
		}
	}
	
	/**
	 * Custom attribute definitions are looked up by the factory's model type and the entity name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
																		   "InternalConstrs");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
																  "InternalConstrs",
																  attributeName);
	}
}
