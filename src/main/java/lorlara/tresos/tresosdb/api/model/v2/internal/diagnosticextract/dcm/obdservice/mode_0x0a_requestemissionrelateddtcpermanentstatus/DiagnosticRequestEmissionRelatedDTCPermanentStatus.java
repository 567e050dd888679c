/*
 * Maps one kind of diagnostic service instance to rows of the shared table
 * DIA2_DiagnosticCommonElement, where a discriminator column tells the row types apart, and
 * exposes it through a generic name-keyed model interface. Static class loaders run a prepared
 * select, turn each row into a cached or reflectively built instance, and can pair each instance
 * with a referring row id taken from the last column. Instance methods read, insert, update and
 * delete the three string attributes inside a transaction they open only when none is active. The
 * single reference to the permanent status class object lives as a foreign-key column on the same
 * row; it is batch-loaded for all cached instances at once and guarded by a per-instance flag
 * saying whether the column is believed written. Child queries always throw because this type has
 * no children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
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

public class DiagnosticRequestEmissionRelatedDTCPermanentStatus extends AbstractDiagnosticServiceInstance
implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestEmissionRelatedDTCPermanentStatus, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; gives the object a fresh random UUID but leaves shortName unset and the
	 * object not persistent.
	 */
	protected DiagnosticRequestEmissionRelatedDTCPermanentStatus()
	{
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Checks shortName with Assert.assertNotEmpty before storing it, then assigns a fresh random
	 * UUID, so every object built here starts with both values set.
	 */
	public DiagnosticRequestEmissionRelatedDTCPermanentStatus(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than the implementation class, so callers compare
	 * entities by API type.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticRequestEmissionRelatedDTCPermanentStatus.class;
	}

	/**
	 * Computed once when the class is initialised; written as parameter 1 of the insert and update
	 * statements and compared with column 2 when a row is loaded.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestEmissionRelatedDTCPermanentStatus.class);

	@Deprecated
	public DiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public DiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the inherited rebinding when the object is already attached to the same database.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of this type; the prepared statement is looked up by name and built only on
	 * the first call. Attributes are passed as null, so each newly seen row is constructed through
	 * the id-only constructor, which runs its own select.
	 */
	public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatus> dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds a fresh prepared statement on every call and binds the id to parameter 1; a failure
	 * while binding is queued and yields null instead of an exception.
	 */
	public static IDiagnosticRequestEmissionRelatedDTCPermanentStatus dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatus> loadedClasses = dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus(tresosDB, selectClassById, null, recurse);
		// Null when no row matched, the row had another type, or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatus> dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given statement and returns the instances in row order; the set drops repeats, so a
	 * row that resolves to an already cached object appears once. When referingIds is non-null the
	 * last column of each row is read as the id of the referring row and paired with the instance,
	 * as the join in dbLoadRequestEmissionRelatedDtcClassPermanentStatus needs.
	 */
	public static LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatus> dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatus>> referingIds)
	{
		LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatus> classes = new LinkedHashSet<IDiagnosticRequestEmissionRelatedDTCPermanentStatus>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps the query and the walk over its result from interleaving
			// with other code in this class that locks the same accessor.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued and produces an empty set, not an exception.
					return classes;
				}
				if (result == null) return classes;
				// The column count is only needed to find the referring id; with a five-column
				// result, getLong(5) is read for every row. The -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					IDiagnosticRequestEmissionRelatedDTCPermanentStatus o = dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCPermanentStatus(tresosDB, result, attributes);
					// Null comes back for rows whose discriminator maps to another type or when
					// reading the row failed; such rows are skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatus>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock above has been released, one
			// instance at a time.
			if (recurse)
			{
				for (IDiagnosticRequestEmissionRelatedDTCPermanentStatus o: classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(SQLException e)
		{
			// SQL errors are queued and the rows read so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCPermanentStatus> dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCPermanentStatus(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Identical to the set loader but keyed by shortName; when two rows share a shortName the
	 * later instance replaces the earlier value while the key keeps its first position in the map.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCPermanentStatus> dbClassLoadIdentifiableDiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatus>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCPermanentStatus> classes = new LinkedHashMap<String, IDiagnosticRequestEmissionRelatedDTCPermanentStatus>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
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
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					IDiagnosticRequestEmissionRelatedDTCPermanentStatus o = dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCPermanentStatus(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatus>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for (IDiagnosticRequestEmissionRelatedDTCPermanentStatus o: classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 holds the row id and column 2 the discriminator; the discriminator is mapped to a
	 * class by the factory, and subclasses are accepted through isAssignableFrom.
	 */
	private static IDiagnosticRequestEmissionRelatedDTCPermanentStatus dbClassLoadCreateClassDiagnosticRequestEmissionRelatedDTCPermanentStatus(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticRequestEmissionRelatedDTCPermanentStatus.class.isAssignableFrom(type)) return null;
			// The cache is keyed by the common base class plus id, so the same row always yields
			// the same object; an object already cached is returned as is and not refreshed from
			// this row.
			IDiagnosticRequestEmissionRelatedDTCPermanentStatus o = (IDiagnosticRequestEmissionRelatedDTCPermanentStatus)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				try
				{
					// A null attribute list selects the constructor that issues its own query;
					// otherwise the constructor reads the current row of result.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
						o = (IDiagnosticRequestEmissionRelatedDTCPermanentStatus)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IDiagnosticRequestEmissionRelatedDTCPermanentStatus)c.newInstance(tresosDB, id, result, attributes);
					}
					// Cached right after construction so later lookups of this id, including ones
					// made during reference loading, reuse the object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures become an unchecked IllegalStateException, which the
					// calling loaders do not catch.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Forces a fresh query of this entity's own row.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Uses the caller's row only when both result and attributes are supplied; otherwise it
	 * selects category, uuid and shortName by id itself. Returns false with an error queued on SQL
	 * failure or a type mismatch, and false without an error when no row exists.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"category",
					"uuid",
					"shortName"
				};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// Replacing attributes keeps the index arithmetic below aligned with the
					// columns of the statement just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) return false;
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
				String discriminator = result.getString(2);
				// Guards against loading a row of another type into this object; for example, an
				// id belonging to a different diagnostic element is rejected with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// dbSave returns at once while m_dbLoop is set, so any save reached while these
				// setters run is skipped; the finally block clears the flag even after an error.
				m_dbLoop = true;
				// Columns 1 and 2 are id and discriminator and JDBC counts from 1, so the position
				// in attributes is shifted by three: category at index 0 reads column 3, uuid
				// column 4, shortName column 5.
				int idx = attributes.indexOf("category") + 3;
				// The test uses the column's SQL type from the result metadata, not the value in
				// this row.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				// Only a result set this method opened is closed; a caller's result stays open for
				// the caller's loop.
				if (ownQuery) result.close();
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
			// Cleared after every successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the package, the access permission and the status class reference, each without
	 * recursion.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadRequestEmissionRelatedDtcClassPermanentStatus(false);
	}

	/**
	 * Acts only on an object already attached and persistent; a new object needs the overload
	 * taking a database.
	 */
	public void dbSave() throws TresosDBException
	{
		if(m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves both the row attributes and the associations.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns silently while dbLoad is filling attributes.
		if (m_dbLoop) return;
		// An object with an id in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// With a database argument and an existing id, only an associations-only save goes on; any
		// other refs value returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// A null argument means the current database; a non-null one binds the object to it.
		if (tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent held in another database, or in none, is rejected before anything is written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is begun and committed only when none was active; the finally block
		// rolls back an owned transaction still open, which happens on every early return and on
		// SQL errors.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				// Associations can only be written for a row that already exists.
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveRequestEmissionRelatedDtcClassPermanentStatus(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0)
			{
				// Insert layout: parameter 1 is the discriminator and parameters 2 to 4 the three
				// attributes, with invalid attributes stored as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {
							"category",
							"uuid",
							"shortName",
						}));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);

					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);

					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);

					// Exactly one inserted row is expected; otherwise the error is queued and the
					// return leaves the owned transaction to be rolled back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// From here m_dbId is non-negative, which the checks in this class treat as
					// persistent.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes can only be saved once the id exists; caching the object lets
				// loaders return this instance for the new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Associations are written in the same transaction only when refs includes the
				// associations bit.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					dbSaveRequestEmissionRelatedDtcClassPermanentStatus(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update layout matches the insert with the row id bound as parameter 5;
				// associations are not rewritten on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {
							"category",
							"uuid",
							"shortName",
						}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);

					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);

					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);

					updateSingleAttributes.setLong(5, m_dbId);
					// A count other than one, such as zero when the row no longer exists, is
					// queued as a failure and the owned transaction is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commits only a transaction this method began; an outer transaction is left to its
			// owner.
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
	}

	public void dbDelete() throws TresosDBException
	{
		// Does nothing for an object that was never saved or is already deleted.
		if(!dbIsPersistent()) return;

		// Set all references to null
		unsetAllAccessPermission();
		unsetAllRequestEmissionRelatedDtcClassPermanentStatus();

		// remove from parent (if possible)
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// Same transaction ownership rule as dbSave.
			if (!hasTransaction) accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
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
		// Cache removal and the reset of id and database happen even if the delete above queued an
		// error, so the object is afterwards treated as not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		// delete id and tresosDB
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Every instance shares the factory singleton.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// ------ RequestEmissionRelatedDtcClassPermanentStatus ---------------------
	private IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass m_requestEmissionRelatedDtcClassPermanentStatus = null;

	/**
	 * Delegates to the public setter, so all its checks and database writes apply.
	 */
	protected void setRequestEmissionRelatedDtcClassPermanentStatus_(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass requestEmissionRelatedDtcClassPermanentStatus)
	{
		setRequestEmissionRelatedDtcClassPermanentStatus(requestEmissionRelatedDtcClassPermanentStatus);
	}

	/**
	 * Loads and validates like the public getter, then casts to the implementation class.
	 */
	protected DiagnosticRequestEmissionRelatedDTCPermanentStatusClass getRequestEmissionRelatedDtcClassPermanentStatus_()
	{
		dbLoadRequestEmissionRelatedDtcClassPermanentStatus(false);
		checkRequestEmissionRelatedDtcClassPermanentStatus();
		return (DiagnosticRequestEmissionRelatedDTCPermanentStatusClass)m_requestEmissionRelatedDtcClassPermanentStatus;
	}

	/**
	 * Loads the stored reference first so the comparison sees the database state; setting the same
	 * object again does nothing. Otherwise the old foreign key is cleared, the field replaced, and
	 * the new foreign key written when the value is not null.
	 */
	public void setRequestEmissionRelatedDtcClassPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass requestEmissionRelatedDtcClassPermanentStatus) throws TresosDBException
	{
		dbLoadRequestEmissionRelatedDtcClassPermanentStatus(false);
		if(m_requestEmissionRelatedDtcClassPermanentStatus == requestEmissionRelatedDtcClassPermanentStatus) return;

		checkSetRequestEmissionRelatedDtcClassPermanentStatus(requestEmissionRelatedDtcClassPermanentStatus);
		if (m_requestEmissionRelatedDtcClassPermanentStatus != null)
		{
			// Clearing also resets the written flag, so the write for the new value that follows
			// is not skipped.
			dbUnsetRequestEmissionRelatedDtcClassPermanentStatus(m_requestEmissionRelatedDtcClassPermanentStatus);
		}
		m_requestEmissionRelatedDtcClassPermanentStatus = requestEmissionRelatedDtcClassPermanentStatus;
		if (m_requestEmissionRelatedDtcClassPermanentStatus != null)
		{
			dbSetRequestEmissionRelatedDtcClassPermanentStatus(m_requestEmissionRelatedDtcClassPermanentStatus);
		}
	}

	/**
	 * Null is always allowed, as is an entity not yet attached to any database; only two entities
	 * attached to different databases are refused.
	 */
	private void checkSetRequestEmissionRelatedDtcClassPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass requestEmissionRelatedDtcClassPermanentStatus) throws TresosDBException
	{

		if (requestEmissionRelatedDtcClassPermanentStatus == null) return;
		if (dbGetTresosDB() != null && requestEmissionRelatedDtcClassPermanentStatus.dbGetTresosDB() != null && dbGetTresosDB() != requestEmissionRelatedDtcClassPermanentStatus.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Runs through the setter so the foreign-key column is also set to NULL.
	 */
	protected void unsetAllRequestEmissionRelatedDtcClassPermanentStatus() throws TresosDBException
	{
		setRequestEmissionRelatedDtcClassPermanentStatus(null);
	}

	/**
	 * The check after loading drops a reference whose target has stopped being persistent, so the
	 * getter can return null for such a stale target.
	 */
	public IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass getRequestEmissionRelatedDtcClassPermanentStatus() throws TresosDBException
	{
		dbLoadRequestEmissionRelatedDtcClassPermanentStatus(false);
		checkRequestEmissionRelatedDtcClassPermanentStatus();
		return m_requestEmissionRelatedDtcClassPermanentStatus;
	}

	/**
	 * Throws instead of returning null when no reference is held.
	 */
	public IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass getValidRequestEmissionRelatedDtcClassPermanentStatus() throws TresosDBException
	{
		if(!isRequestEmissionRelatedDtcClassPermanentStatusValid())
		{
			throw newInvalidQueryException("RequestEmissionRelatedDtcClassPermanentStatus");
		}
		return getRequestEmissionRelatedDtcClassPermanentStatus();
	}

	public boolean isRequestEmissionRelatedDtcClassPermanentStatusValid() throws TresosDBException
	{
		dbLoadRequestEmissionRelatedDtcClassPermanentStatus(false);
		checkRequestEmissionRelatedDtcClassPermanentStatus();
		return m_requestEmissionRelatedDtcClassPermanentStatus != null;
	}

	/**
	 * The reference may always be left unset.
	 */
	public boolean isRequestEmissionRelatedDtcClassPermanentStatusOptional()
	{
		return true;
	}

	/**
	 * When this object is persistent but the referenced object is not, for example after that
	 * object was deleted, the reference is cleared through the setter so the column becomes NULL
	 * too.
	 */
	private void checkRequestEmissionRelatedDtcClassPermanentStatus() throws TresosDBException
	{
		if (dbIsPersistent() && m_requestEmissionRelatedDtcClassPermanentStatus != null && !m_requestEmissionRelatedDtcClassPermanentStatus.dbIsPersistent())
		{
			setRequestEmissionRelatedDtcClassPermanentStatus(null);
		}
	}

	/**
	 * Writes with both save bits; the ref argument does not change what is written.
	 */
	private void dbSetRequestEmissionRelatedDtcClassPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass requestEmissionRelatedDtcClassPermanentStatus) throws TresosDBException
	{
		dbSetRequestEmissionRelatedDtcClassPermanentStatus(requestEmissionRelatedDtcClassPermanentStatus, DB_SAVE_BOTH);
	}

	// used to determine DB status
	private boolean m_dbIsSetRequestEmissionRelatedDtcClassPermanentStatus = false;
	/**
	 * Writes the target's id into this row's foreign-key column, and only when the flag says it is
	 * not yet written; the flag is set only after a successful update, so a failed write is
	 * retried by the next save. Errors are queued, except a non-persistent target, which throws.
	 */
	private void dbSetRequestEmissionRelatedDtcClassPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass requestEmissionRelatedDtcClassPermanentStatus, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if(!requestEmissionRelatedDtcClassPermanentStatus.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestEmissionRelatedDTCPermanentStatus", "requestEmissionRelatedDtcClassPermanentStatus", getNearestIdentifiableAsPath(), "IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass"));
				// save element if DB status is not set
				if (!m_dbIsSetRequestEmissionRelatedDtcClassPermanentStatus)
				{
					long otherId = requestEmissionRelatedDtcClassPermanentStatus.dbGetId();	
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_dbSetRequestEmissionRelatedDtcClassPermanentStatus");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_dbSetRequestEmissionRelatedDtcClassPermanentStatus", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {
									"DiagnosticRequestEmissionRelatedDTCPermanentStatus_RequestEmissionRelatedDtcClassPermanentStatus_ID"}));
						}
						// Parameter 1 is the target id and parameter 2 this row's id, matching the
						// single-column update built above.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRequestEmissionRelatedDtcClassPermanentStatus = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL only when the column is believed set; the flag is cleared in every case,
	 * including when this object is not persistent or the write failed.
	 */
	private void dbUnsetRequestEmissionRelatedDtcClassPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass requestEmissionRelatedDtcClassPermanentStatus)
	{
		if (dbIsPersistent())
		{
			// remove element from DB if DB status is set
			if (m_dbIsSetRequestEmissionRelatedDtcClassPermanentStatus)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_dbSetRequestEmissionRelatedDtcClassPermanentStatus");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_dbSetRequestEmissionRelatedDtcClassPermanentStatus", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {
									"DiagnosticRequestEmissionRelatedDTCPermanentStatus_RequestEmissionRelatedDtcClassPermanentStatus_ID"}));
						}
						// The same update statement as the set path is reused, with the foreign
						// key bound to NULL.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetRequestEmissionRelatedDtcClassPermanentStatus = false;
	}

	/**
	 * Batch loader for the reference of every instance of this type: one join query returns each
	 * referenced status class together with the id of the row pointing at it, and the result is
	 * spread over the cached instances. After success the type is marked loaded, so later calls
	 * skip the query unless recurse is true.
	 */
	protected void dbLoadRequestEmissionRelatedDtcClassPermanentStatus(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// 109 identifies this reference in the cache's loaded state
				if (recurse || !cache.isLoaded(dbGetType(), 109))
				{

					// The same list drives both the select column order and the row loader's index
					// arithmetic, so both must stay in step.
					List<String> dbLoadAttributesRequestEmissionRelatedDtcClassPermanentStatus = Arrays.asList(new String[] {
						"accessPermissionValidity",
						"category",
						"uuid",
						"shortName"
					});

					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_dbLoadRequestEmissionRelatedDtcClassPermanentStatus");
					try
					{
						if (query == null)
						{
						  query = accessor.createPreparedStatement("DiagnosticRequestEmissionRelatedDTCPermanentStatus_dbLoadRequestEmissionRelatedDtcClassPermanentStatus", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestEmissionRelatedDTCPermanentStatus_RequestEmissionRelatedDtcClassPermanentStatus_ID", dbLoadAttributesRequestEmissionRelatedDtcClassPermanentStatus.toArray(new String[dbLoadAttributesRequestEmissionRelatedDtcClassPermanentStatus.size()])));
						}
						// Each pair holds the referring row id, read from the last column, and the
						// loaded status class object.
						List<Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass>>();
						DiagnosticRequestEmissionRelatedDTCPermanentStatusClass.dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(m_tresosDB, query, dbLoadAttributesRequestEmissionRelatedDtcClassPermanentStatus, recurse, referencedIds);
						// This object's field is cleared first and set again only if a pair below
						// names it, so a row without a reference ends up with null.
						m_requestEmissionRelatedDtcClassPermanentStatus = null;
						boolean isDbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus = false;
						for (Pair<Long, IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass> referencedId: referencedIds)
						{
							long id = referencedId.getFirst();
							IDiagnosticRequestEmissionRelatedDTCPermanentStatus other = (IDiagnosticRequestEmissionRelatedDTCPermanentStatus)cache.getEntity(dbGetType(), id);
							if (other == null)
							{
								// A cache miss triggers a full load of all instances of this type,
								// at most once per call; a pair whose referring instance still
								// cannot be found is skipped.
								if (!isDbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus)
								{
									dbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus(m_tresosDB, false);
									isDbClassLoadDiagnosticRequestEmissionRelatedDTCPermanentStatus = true;
									other = (IDiagnosticRequestEmissionRelatedDTCPermanentStatus)cache.getEntity(dbGetType(), id);
								}
							}
							// The value came from the database, so the flag is set and a later
							// save does not rewrite the column.
							if (other instanceof DiagnosticRequestEmissionRelatedDTCPermanentStatus)
							{
									((DiagnosticRequestEmissionRelatedDTCPermanentStatus)other).m_requestEmissionRelatedDtcClassPermanentStatus = referencedId.getLast();
									((DiagnosticRequestEmissionRelatedDTCPermanentStatus)other).m_dbIsSetRequestEmissionRelatedDtcClassPermanentStatus = true;
							}
						}
						// The loaded mark is set even when some pairs were skipped.
						cache.setLoaded(dbGetType(), 109);
					}
					catch (TresosDBException e)
					{
						// On failure the type is not marked loaded, so the next call queries
						// again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes the held reference into the row; nothing happens for a null reference or a
	 * non-persistent object.
	 */
	protected void dbSaveRequestEmissionRelatedDtcClassPermanentStatus(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_requestEmissionRelatedDtcClassPermanentStatus != null)
			{
				dbSetRequestEmissionRelatedDtcClassPermanentStatus(m_requestEmissionRelatedDtcClassPermanentStatus, ref);
			}
		}
	}

	// ------ end RequestEmissionRelatedDtcClassPermanentStatus -----------------
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Two parent types are listed, while modelGetParent only consults the package.
		return Arrays.asList(new Class[]	{
			IARPackage.class,
			IAUTOSAR.class
		});
	}

	/**
	 * The parent is whatever getARPackage returns; dbSave relies on it to check that the parent
	 * lives in the same database.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		parent = (IClassEntity)getARPackage();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Produces a blank, non-persistent object with a fresh UUID and no shortName.
	 */
	public IClassEntity newInstance()
	{
		return new DiagnosticRequestEmissionRelatedDTCPermanentStatus();
	}

	/**
	 * Returns null whatever entity is passed.
	 */
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * This type holds no children, so every child query below either returns an empty list or
	 * throws.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * A new empty mutable list is returned on every call, unlike the shared immutable empty list
	 * of child names.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The switch has only a default branch, so any name throws; a null name throws
	 * NullPointerException from the String switch.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Throws for every name, like modelAddChild.
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Throws for every name because no child kinds exist.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Throws for every name because no child kinds exist.
	 */
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Throws for every name because no child kinds exist.
	 */
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	/**
	 * Throws for every name because no child kinds exist.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * The immutable list is built on the first call and reused afterwards; its two names are the
	 * keys accepted by the reference methods below.
	 */
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"accessPermission",
				"requestEmissionRelatedDtcClassPermanentStatus"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds at most two entries, access permission first, and omits any reference that is unset.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null) results.add((IClassEntity)getAccessPermission());
		if (getRequestEmissionRelatedDtcClassPermanentStatus() != null) results.add((IClassEntity)getRequestEmissionRelatedDtcClassPermanentStatus());
		return results;
	}

	/**
	 * Returns zero or one entity; an unknown name throws.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
			case "accessPermission":
				if (getAccessPermission() != null) results.add((IClassEntity)getAccessPermission());
				break;
			case "requestEmissionRelatedDtcClassPermanentStatus":
				if (getRequestEmissionRelatedDtcClassPermanentStatus() != null) results.add((IClassEntity)getRequestEmissionRelatedDtcClassPermanentStatus());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	/**
	 * Neither reference can be split.
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "accessPermission":
				return false;
			case "requestEmissionRelatedDtcClassPermanentStatus":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Both references report true.
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "accessPermission":
				return true;
			case "requestEmissionRelatedDtcClassPermanentStatus":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Neither reference is ordered.
	 */
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "accessPermission":
				return false;
			case "requestEmissionRelatedDtcClassPermanentStatus":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * The type check runs before the setter, so a null ref fails instanceof and throws; clearing
	 * goes through modelRemoveReference.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission((IDiagnosticAccessPermission)ref);
				break;
			case "requestEmissionRelatedDtcClassPermanentStatus":
				if (!(ref instanceof IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass.class.getSimpleName());
				}
				setRequestEmissionRelatedDtcClassPermanentStatus((IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * ref is only type-checked; the held reference is cleared whether or not it is the same object
	 * as ref.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission(null);
				break;
			case "requestEmissionRelatedDtcClassPermanentStatus":
				if (!(ref instanceof IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass.class.getSimpleName());
				}
				setRequestEmissionRelatedDtcClassPermanentStatus(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Both references hold a single value.
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "accessPermission":
				return true;
			case "requestEmissionRelatedDtcClassPermanentStatus":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	/**
	 * Both reference names map to their interface types; unknown names throw.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "accessPermission":
				return IDiagnosticAccessPermission.class;

			case "requestEmissionRelatedDtcClassPermanentStatus":
				return IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Built once and reused; the names match the cases of the attribute methods below.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions in the result do not always line up with
	 * attribute names; with only uuid valid the list holds just the uuid.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}

	/**
	 * value is cast to String, so a value of another type throws ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * value is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Every attribute holds a single value.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Every attribute is a String.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "category":
				return String.class;

			case "uuid":
				return String.class;

			case "shortName":
				return String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Only an AbstractVerifier runs the inherited checks followed by the type-specific ones; a
	 * null or foreign verifier adds a status entry instead, and nothing is reported when status is
	 * null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(this, status);
		}
		else if(verifier == null)
		{
			if(status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatus"));
			}
		}
		else
		{
			if(status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatus"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name string.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestEmissionRelatedDTCPermanentStatus");
	}

	/**
	 * Returns the definition for one name under the same model type and entity name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestEmissionRelatedDTCPermanentStatus", attributeName);
	}

}
