/*
 * Maps one row of the SYS2_BusMirrorCanIdRangeMapping table to an object that holds three long
 * values (source CAN id code, source CAN id mask and destination base id), each with its own
 * validity bit, plus an optional link to an owning IBusMirrorChannelMappingCan. The static loaders
 * run prepared statements, reuse instances from the accessor's PersistentEntityCache and otherwise
 * build new objects that read their columns through dbLoad. Each attribute setter writes straight
 * to the database through dbSave once the object has a database and an id, and dbLoad holds those
 * writes back with m_dbLoop. The parent link is read lazily for the whole table in one join and
 * wired on both sides through the nonRecursive methods; clearing a set link deletes the row. The
 * model* methods let generic code reach the three attributes by name, and they reject every child
 * and reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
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
 * The loaders hand out one instance per database id because they consult the entity cache before
 * constructing a new object.
 */
public class BusMirrorCanIdRangeMapping
		extends AbstractARObject
		implements IPersistentEntity, IBusMirrorCanIdRangeMapping, IConstants, IModelElementNames
{
	//attributes
	private long m_validMask = 0;
	/**
	 * Each of the three value fields is meaningful only while its bit in m_validMask is set;
	 * clearing a bit leaves the old number in the field.
	 */
	protected long m_sourceCanIdCode;
	protected long m_sourceCanIdMask;
	protected long m_destinationBaseId;

	//default constructor
	public BusMirrorCanIdRangeMapping()
	{
	}

	/**
	 * Returns the public interface type, whereas dbGetType returns the implementation class that
	 * the entity cache and its loaded flags use as their key.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IBusMirrorCanIdRangeMapping.class;
	}

	@Override
	public Class<?> dbGetType() {
		return BusMirrorCanIdRangeMapping.class;
	}

	//constructor for loading from database
	@Deprecated
	public BusMirrorCanIdRangeMapping(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	//constructor for loading from an existing database result
	@Deprecated
	public BusMirrorCanIdRangeMapping(TresosDB tresosDB, long id,ResultSet result,List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass when the database is unchanged, so the repeated calls from
	 * nonRecursiveSetBusMirrorChannelMappingCan do nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB==tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The id-only statement is registered under a fixed name in the
	 * accessor on first use and is reused on later calls.
	 */
	public static LinkedHashSet<IBusMirrorCanIdRangeMapping> dbClassLoadBusMirrorCanIdRangeMapping(TresosDB tresosDB,boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("BusMirrorCanIdRangeMapping_selectIds");
		if (selectIds==null) {
			selectIds = accessor.createPreparedStatement(	"BusMirrorCanIdRangeMapping_selectIds",
															accessor.createSelectIds("SYS2_BusMirrorCanIdRangeMapping","ID",null, null));
		}

		// Passes null attributes, so each newly created object runs its own dbLoad query instead
		// of reading its values from the id-only result.
		return dbClassLoadBusMirrorCanIdRangeMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds the statement afresh on every call, binds the id and returns the first loaded object,
	 * or null when there is no row or binding the id fails.
	 */
	public static IBusMirrorCanIdRangeMapping dbClassLoadBusMirrorCanIdRangeMapping(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(	"BusMirrorCanIdRangeMapping_selectClassById",
																				accessor.createSelectRowById("SYS2_BusMirrorCanIdRangeMapping","ID", null,null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBusMirrorCanIdRangeMapping> loadedClasses = dbClassLoadBusMirrorCanIdRangeMapping(tresosDB, selectClassById,null, recurse);
		return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IBusMirrorCanIdRangeMapping> dbClassLoadBusMirrorCanIdRangeMapping(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
	{
		return dbClassLoadBusMirrorCanIdRangeMapping(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Core loader. It holds the accessor lock while the result set is open, so no other query on
	 * the same accessor interleaves with the iteration. The LinkedHashSet keeps row order and
	 * merges repeated ids, because the cache returns the same instance for each of them. Failures
	 * are queued on tresosDB and a partial or empty set is returned instead of an exception.
	 */
	public static LinkedHashSet<IBusMirrorCanIdRangeMapping> dbClassLoadBusMirrorCanIdRangeMapping(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,
																													List<Pair<Long,IBusMirrorCanIdRangeMapping>> referingIds)
	{
		LinkedHashSet<IBusMirrorCanIdRangeMapping> classes = new LinkedHashSet<IBusMirrorCanIdRangeMapping>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null) {
					return classes;
				}
				// When referingIds is requested, the last column of each row is read as the id
				// paired with the loaded object; the column count is fetched once before the loop.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IBusMirrorCanIdRangeMapping o = dbClassLoadCreateClassBusMirrorCanIdRangeMapping(tresosDB, result, attributes);
					if (o == null) {
						// Rows whose object could not be created, with the SQL error already
						// queued, are skipped.
						continue;
					}
					classes.add(o);
					if (referingIds!=null) {
						referingIds.add(new Pair<Long, IBusMirrorCanIdRangeMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the lock is released and the result set is closed,
			// because dbLoadReferenced issues queries of its own.
			if (recurse) {
				for (IBusMirrorCanIdRangeMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Reads the ID from column 1 and returns the cached instance if there is one. A new object
	 * either queries its own columns (attributes null) or reads them from this same row, and it is
	 * then cached so that later rows or calls with the same id get it back.
	 */
	private static IBusMirrorCanIdRangeMapping dbClassLoadCreateClassBusMirrorCanIdRangeMapping(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IBusMirrorCanIdRangeMapping o = (IBusMirrorCanIdRangeMapping) accessor.getPersistentEntityCache().getEntity(BusMirrorCanIdRangeMapping.class,id);
			if (o==null) {
				if(attributes==null)
				{
					o = new BusMirrorCanIdRangeMapping(tresosDB, id);
				}
				else
				{
					o = new BusMirrorCanIdRangeMapping(tresosDB, id,result,attributes);
				}
			    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Returns false, with the error queued, when the row is missing or a query fails, and true
	 * once all three attributes have been read.
	 */
	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException
	{
		boolean ownQuery = false;

		if(m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if(m_tresosDB==null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// If either argument is missing, both are replaced by this method's own statement and
			// fixed attribute list, so the column positions always match the list.
			if(result==null || attributes==null)
			{
				ownQuery = true;

			    PreparedStatement stmnt =  accessor.getPreparedStatement("BusMirrorCanIdRangeMapping_selectClassSingleAttributes");

				String[] attrs = { "sourceCanIdCode", "sourceCanIdMask", "destinationBaseId" };

				try {
					if (stmnt==null) {
						stmnt = accessor.createPreparedStatement("BusMirrorCanIdRangeMapping_selectClassSingleAttributes",
													accessor.createSelectRowById("SYS2_BusMirrorCanIdRangeMapping","ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the single row; if no row has this id, the method returns
					// false and the object keeps its current values.
					if(result == null || !result.next())
					{
						return false;
					}
				}catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				m_dbLoop = true; // avoid recurive dbSave() calls triggered via set methods.

				int idx;
				// Column 1 is the ID, so the attribute at list index i sits in column i+2. With
				// the own list, "sourceCanIdMask" at index 1 is read from column 3.
				idx = attributes.indexOf("sourceCanIdCode")+2;
				// A column reported as Types.NULL clears the validity bit instead of storing a
				// number, the reverse of the setNull calls in dbSave.
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setSourceCanIdCode(result.getLong(idx));
				}
				else
				{
					setSourceCanIdCodeInvalid();
				}
				idx = attributes.indexOf("sourceCanIdMask")+2;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setSourceCanIdMask(result.getLong(idx));
				}
				else
				{
					setSourceCanIdMaskInvalid();
				}
				idx = attributes.indexOf("destinationBaseId")+2;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setDestinationBaseId(result.getLong(idx));
				}
				else
				{
					setDestinationBaseIdInvalid();
				}
				// Only a result set this method opened is closed; a caller's result set stays open
				// for further rows.
				if(ownQuery)
				{
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Reset in finally so that later setter calls save again even when reading failed.
				m_dbLoop = false;
			}
		}
		m_customAttributes = null;
		return true;
	}

	/**
	 * The parent link is the only reference to resolve; false lets an earlier whole-table load be
	 * reused.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		//load these references within one query to speed up!
		dbLoadBusMirrorChannelMappingCan(false);
	}

	/**
	 * Saves only when the object is attached and already has an id. Objects that are detached or
	 * not yet saved keep setter changes in memory only.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB !=null && m_dbId>=0) {
			dbSave(null,DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/**
	 * Returns at once while dbLoad is running. It rejects moving a persistent object into a second
	 * database, and it returns without writing when an explicit database is given for a persistent
	 * object unless refs asks for associations only.
	 */
	@Override
	public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
	{
		if (m_dbLoop) {
			return;
		}

		if (tresosDB!=null && m_tresosDB!=null && tresosDB!= m_tresosDB && m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		// refs must contain bit 1 or bit 2. Bit 2 selects reference saving, and refs == DB_SAVE_ASSOCIATIONS alone
		// saves only references.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument keeps the current database; a non-null one attaches the object to it.
		if(tresosDB==null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent must already belong to the same database, so this entity cannot be saved
		// before or apart from its channel mapping.
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is active. A caller's transaction is neither
		// committed nor rolled back here, so nested saves join the outer one.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Saving associations alone needs an existing row id.
			if(refs==DB_SAVE_ASSOCIATIONS)
			{
				if(m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
												"Entity is not persistent");
				}

				dbSaveBusMirrorChannelMappingCan(DB_SAVE_ASSOCIATIONS);
			}
			else
			{

				// Not yet persistent: insert a new row, then take the generated id.
				if(m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BusMirrorCanIdRangeMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes==null) {
							insertSingleAttributes = accessor.createPreparedStatement(	"BusMirrorCanIdRangeMapping_insertSingleAttributes",
																						accessor.createInsertRow("SYS2_BusMirrorCanIdRangeMapping",null, new String[] { "sourceCanIdCode", "sourceCanIdMask", "destinationBaseId" }));
						}
						if(isSourceCanIdCodeValid())
						{
							insertSingleAttributes.setLong(1, getSourceCanIdCode());
						}
						else
						{
							// An invalid attribute is written as SQL NULL, which dbLoad turns back
							// into a cleared validity bit.
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}
						if(isSourceCanIdMaskValid())
						{
							insertSingleAttributes.setLong(2, getSourceCanIdMask());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}
						if(isDestinationBaseIdValid())
						{
							insertSingleAttributes.setLong(3, getDestinationBaseId());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.INTEGER);
						}
						if(accessor.executeUpdate(insertSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// The new row's id comes from the accessor and must be set before the
						// custom attributes are saved and the object is cached, since the cache
						// looks entities up by class and id.
						m_dbId = accessor.queryId();
					}catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				    dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// If refs includes the association bit, the parent link is saved right after
					// the insert.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveBusMirrorChannelMappingCan(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BusMirrorCanIdRangeMapping_updateSingleAttributes");
					try {
						if (updateSingleAttributes==null) {
							updateSingleAttributes = accessor.createPreparedStatement( 	"BusMirrorCanIdRangeMapping_updateSingleAttributes",
																						accessor.createUpdateRow("SYS2_BusMirrorCanIdRangeMapping","ID",null,new String[] { "sourceCanIdCode", "sourceCanIdMask", "destinationBaseId" }));
						}
						if(isSourceCanIdCodeValid())
						{
							updateSingleAttributes.setLong(1, getSourceCanIdCode());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						if(isSourceCanIdMaskValid())
						{
							updateSingleAttributes.setLong(2, getSourceCanIdMask());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						if(isDestinationBaseIdValid())
						{
							updateSingleAttributes.setLong(3, getDestinationBaseId());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.INTEGER);
						}
						// Parameter 4 is the ID in the WHERE clause; the three values are bound in
						// the order of the column list.
						updateSingleAttributes.setLong(4, m_dbId);
						// Anything other than exactly one updated row is queued as an error. The
						// return skips the commit, so the finally block rolls back a transaction
						// opened here.
						if(accessor.executeUpdate(updateSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_BusMirrorCanIdRangeMapping"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Only a transaction opened by this call is committed here.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction still open at this point means an early return or an exception, and
			// the rollback discards the partial insert or update.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes in this order: detach from the parent, remove custom attributes, delete the row,
	 * drop the object from the cache, then clear the database and set the id to -1. Objects that
	 * are not persistent are left alone.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent()) {
			return;
		}

		// Clearing a set parent goes through nonRecursiveSetBusMirrorChannelMappingCan(null) and
		// dbUnsetBusMirrorChannelMappingCan, which calls dbDelete again; that nested call carries
		// out the whole deletion.
		unsetAllBusMirrorChannelMappingCan();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BusMirrorCanIdRangeMapping_removeSingleAttributes");
				if (removeSingleAttributes==null) {
					removeSingleAttributes = accessor.createPreparedStatement(	"BusMirrorCanIdRangeMapping_removeSingleAttributes",
																				accessor.deleteRowById("SYS2_BusMirrorCanIdRangeMapping","ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so a row that is already gone is not reported
				// as an error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The cache entry is removed even when the delete failed and an error was queued.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The owning channel mapping, or null for none. It is filled from the database by
	 * dbLoadBusMirrorChannelMappingCan, which the accessors below call before reading it.
	 */
	private IBusMirrorChannelMappingCan m_busMirrorChannelMappingCan=null; // One-to-Many: Source of reference




	/**
	 * Stores the value, sets bit 1 and saves all three columns if the object is persistent; inside
	 * dbLoad the save is skipped through m_dbLoop.
	 */
	public synchronized void setSourceCanIdCode(long sourceCanIdCode) throws TresosDBException
	{
		m_sourceCanIdCode = sourceCanIdCode;
		m_validMask = m_validMask | 1l;
		dbSave();
	}
	public synchronized long getSourceCanIdCode()
	{
		return m_sourceCanIdCode;
	}
	/**
	 * Throws instead of returning a stale number when bit 1 is cleared.
	 */
	public synchronized long getValidSourceCanIdCode() throws TresosDBException
	{
		if(!isSourceCanIdCodeValid())
		{
			throw newInvalidQueryException("SourceCanIdCode");
		}
		return getSourceCanIdCode();
	}
	public synchronized boolean isSourceCanIdCodeValid()
	{
		return (m_validMask &1l)==1l ;
	}
	public synchronized boolean isSourceCanIdCodeOptional()
	{
		return false ;
	}
	/**
	 * Clears only bit 1 and keeps the number; the save then writes NULL to the column.
	 */
	public synchronized void setSourceCanIdCodeInvalid() throws TresosDBException
	{
		m_validMask = m_validMask & (~1l);
		dbSave();
	}
	/**
	 * Same pattern as the code attribute, using bit 2.
	 */
	public synchronized void setSourceCanIdMask(long sourceCanIdMask) throws TresosDBException
	{
		m_sourceCanIdMask = sourceCanIdMask;
		m_validMask = m_validMask | 2l;
		dbSave();
	}
	public synchronized long getSourceCanIdMask()
	{
		return m_sourceCanIdMask;
	}
	public synchronized long getValidSourceCanIdMask() throws TresosDBException
	{
		if(!isSourceCanIdMaskValid())
		{
			throw newInvalidQueryException("SourceCanIdMask");
		}
		return getSourceCanIdMask();
	}
	public synchronized boolean isSourceCanIdMaskValid()
	{
		return (m_validMask &2l)==2l ;
	}
	public synchronized boolean isSourceCanIdMaskOptional()
	{
		return false ;
	}
	public synchronized void setSourceCanIdMaskInvalid() throws TresosDBException
	{
		m_validMask = m_validMask & (~2l);
		dbSave();
	}
	/**
	 * Same pattern, using bit 4.
	 */
	public synchronized void setDestinationBaseId(long destinationBaseId) throws TresosDBException
	{
		m_destinationBaseId = destinationBaseId;
		m_validMask = m_validMask | 4l;
		dbSave();
	}
	public synchronized long getDestinationBaseId()
	{
		return m_destinationBaseId;
	}
	public synchronized long getValidDestinationBaseId() throws TresosDBException
	{
		if(!isDestinationBaseIdValid())
		{
			throw newInvalidQueryException("DestinationBaseId");
		}
		return getDestinationBaseId();
	}
	public synchronized boolean isDestinationBaseIdValid()
	{
		return (m_validMask &4l)==4l ;
	}
	public synchronized boolean isDestinationBaseIdOptional()
	{
		return false ;
	}
	public synchronized void setDestinationBaseIdInvalid() throws TresosDBException
	{
		m_validMask = m_validMask & (~4l);
		dbSave();
	}

    protected void setBusMirrorChannelMappingCan_(IBusMirrorChannelMappingCan busMirrorChannelMappingCan)
	{
		setBusMirrorChannelMappingCan(busMirrorChannelMappingCan);
	}

    /**
     * Loads the link lazily, then returns it cast to the concrete class.
     */
    protected BusMirrorChannelMappingCan getBusMirrorChannelMappingCan_()
	{
    	dbLoadBusMirrorChannelMappingCan(false);
        return (BusMirrorChannelMappingCan)m_busMirrorChannelMappingCan;
	}



    /**
     * Loads the current link first so that the comparison with the new value is meaningful.
     * Setting the same value does nothing, and the checks run before anything changes.
     */
    public void setBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException {
    	dbLoadBusMirrorChannelMappingCan(false);

		if(m_busMirrorChannelMappingCan==busMirrorChannelMappingCan)
		{
			return;
		}
		checkSetBusMirrorChannelMappingCan(busMirrorChannelMappingCan);
		nonRecursiveSetBusMirrorChannelMappingCan(busMirrorChannelMappingCan);
    }

   	/**
   	 * Updates both sides without calling back into the public setters, which keeps the two classes
   	 * from recursing into each other: the old parent drops this object and the new parent adds it.
   	 */
   	public void nonRecursiveSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException {
    	dbLoadBusMirrorChannelMappingCan(false);

		if(m_busMirrorChannelMappingCan==busMirrorChannelMappingCan)
		{
			return;
		}

		IBusMirrorChannelMappingCan old = m_busMirrorChannelMappingCan;
		if(old instanceof BusMirrorChannelMappingCan) {
			((BusMirrorChannelMappingCan)old).nonRecursiveRemoveCanIdRangeMapping(this);
		}
		// Clearing the link deletes this entity's row through dbUnsetBusMirrorChannelMappingCan
		// and detaches it from the database; the field is assigned null again just below.
		if(busMirrorChannelMappingCan==null)
		{
			m_busMirrorChannelMappingCan = null;

			dbUnsetBusMirrorChannelMappingCan(old);
			dbSetTresosDB(null);
		}

		m_busMirrorChannelMappingCan = busMirrorChannelMappingCan;

		if (m_busMirrorChannelMappingCan != null) {
			if (m_busMirrorChannelMappingCan instanceof BusMirrorChannelMappingCan) {
				((BusMirrorChannelMappingCan) m_busMirrorChannelMappingCan).nonRecursiveAddCanIdRangeMapping(this);
			}

			// The entity takes over the parent's database, so after linking both belong to the
			// same TresosDB.
			dbSetTresosDB(m_busMirrorChannelMappingCan.dbGetTresosDB());
			dbSetBusMirrorChannelMappingCan(m_busMirrorChannelMappingCan);
		}
    }

    /**
     * Null is always allowed. An entity that is attached to a database but has no parent counts as
     * a root, so an object saved without a parent and then given one is rejected. Parents from a
     * different database are rejected too.
     */
    private void checkSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException {
    	if (busMirrorChannelMappingCan == null) {
    		return;
    	}
    	if (dbGetTresosDB() != null && !modelHasParent()) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    	}
    	if (dbGetTresosDB() != null && busMirrorChannelMappingCan.dbGetTresosDB() != null
    			&& dbGetTresosDB() != busMirrorChannelMappingCan.dbGetTresosDB()) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    }

    /**
     * Used by dbDelete to detach from the parent before the row is removed.
     */
    protected void unsetAllBusMirrorChannelMappingCan() throws TresosDBException
    {
    	setBusMirrorChannelMappingCan(null);
    }

    @Override
    public IBusMirrorChannelMappingCan getBusMirrorChannelMappingCan() throws TresosDBException
    {
		dbLoadBusMirrorChannelMappingCan(false);
        return m_busMirrorChannelMappingCan;
    }

    @Override
    public IBusMirrorChannelMappingCan getValidBusMirrorChannelMappingCan() throws TresosDBException
	{
		if(!isBusMirrorChannelMappingCanValid())
		{
			throw newInvalidQueryException("BusMirrorChannelMappingCan");
		}
		return getBusMirrorChannelMappingCan();
    }

    /**
     * Valid exactly when a parent exists after the lazy load.
     */
    @Override
    public boolean isBusMirrorChannelMappingCanValid() throws TresosDBException
    {
    	return getBusMirrorChannelMappingCan() != null;
    }

    @Override
    public boolean isBusMirrorChannelMappingCanOptional()
    {
        return true;
    }

    private void dbSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException
	{
		dbSetBusMirrorChannelMappingCan(busMirrorChannelMappingCan, DB_SAVE_BOTH );
	}

	private void dbSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan,int ref) throws TresosDBException {
	}

    /**
     * Dropping the parent link removes this entity from the database; the argument is not used.
     */
    private void dbUnsetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException
	{
		dbDelete();
	}

	/**
	 * Resolves the parent links of all range mappings with one join query. Unless recurse is set,
	 * it returns at once once the class-wide loaded flag (key 0) for this type is set in the
	 * cache, so the join runs only once for that cache state.
	 */
	protected void dbLoadBusMirrorChannelMappingCan(boolean recurse)
	{
		if(dbIsPersistent() == false) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			if(recurse==false) {
				if (cache.isLoaded(dbGetType(),0)) {
					return;
				}
			}

			// These channel mapping columns are requested in the join and passed to its loader as
			// the attribute list.
			List<String> dbLoadAttributesBusMirrorChannelMappingCan = Arrays.asList(new String[] {"category", "uuid", "shortName", "mirrorSourceLinToCanRangeBaseId", "mirrorStatusCanId"});
			PreparedStatement query = accessor.getPreparedStatement("BusMirrorCanIdRangeMapping_dbLoadBusMirrorChannelMappingCan");

			try
			{
				if(query==null) {
					query = accessor.createPreparedStatement("BusMirrorCanIdRangeMapping_dbLoadBusMirrorChannelMappingCan",
			    											accessor.createSelectIdsFromJoin(	"SYS2_BusMirrorChannelMapping","ID", "BusMirrorChannelMapping_Type",
			    																				"SYS2_BusMirrorCanIdRangeMapping","ID", "BusMirrorCanIdRangeMapping_BusMirrorChannelMappingCan_ID",
			    																				dbLoadAttributesBusMirrorChannelMappingCan.toArray(new String[dbLoadAttributesBusMirrorChannelMappingCan.size()])));
				}
				// Each pair holds an id and a channel mapping; the id is looked up below as a
				// range mapping id.
				List<Pair<Long,IBusMirrorChannelMappingCan> >referencedIds = new ArrayList<Pair<Long,IBusMirrorChannelMappingCan> >();
				BusMirrorChannelMappingCan.dbClassLoadBusMirrorChannelMappingCan(m_tresosDB, query, dbLoadAttributesBusMirrorChannelMappingCan,recurse,referencedIds);
				// Cleared first so that this object ends up with no parent when no joined row
				// names it.
				m_busMirrorChannelMappingCan = null;
				boolean isDbClassLoadBusMirrorCanIdRangeMapping = false;

				IBusMirrorCanIdRangeMapping other;
				for(Pair<Long,IBusMirrorChannelMappingCan> referencedId :referencedIds)
				{
					long id = referencedId.getFirst();
					other = (IBusMirrorCanIdRangeMapping) cache.getEntity(dbGetType(), id);
					if (other==null) {
						// The first cache miss triggers one load of all range mappings; later
						// misses do not retry, and ids still missing are skipped.
						if (isDbClassLoadBusMirrorCanIdRangeMapping==false) {
							dbClassLoadBusMirrorCanIdRangeMapping(m_tresosDB, false);
							isDbClassLoadBusMirrorCanIdRangeMapping = true;
							other = (IBusMirrorCanIdRangeMapping) cache.getEntity(dbGetType(), id);
						}
					}
					// Assigns the field directly on the other instance, bypassing the setter, so
					// no dbSave, no parent list update and no recursion happen.
					if (other instanceof BusMirrorCanIdRangeMapping) {
						((BusMirrorCanIdRangeMapping) other).m_busMirrorChannelMappingCan = referencedId.getLast();
					}
				}
				// The flag is set only after the whole loop. If an exception occurs it stays
				// unset, and the next call runs the join again.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveBusMirrorChannelMappingCan(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		if (m_busMirrorChannelMappingCan != null) {
			dbSetBusMirrorChannelMappingCan(m_busMirrorChannelMappingCan, ref);
		}
	}

	/**
	 * The types that generic model code accepts as parents of this element.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IBusMirrorChannelMappingCan.class });
	}

	/**
	 * The parent comes only from the channel mapping link, which is loaded lazily.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getBusMirrorChannelMappingCan();
		if(parent!=null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance() {
		return new BusMirrorCanIdRangeMapping();
	}

	/**
	 * This element has no name; null is returned for any entity.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The element has no children, so each child query or change below throws for any name it is
	 * given.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * There are no association references: the list is empty, and the per-name methods throw for
	 * every name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Built lazily, made unmodifiable and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames=null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames==null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "sourceCanIdCode", "sourceCanIdMask", "destinationBaseId" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the attribute is unset and a one-element Long list otherwise; an
	 * unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "sourceCanIdCode":
				if(isSourceCanIdCodeValid())
				{
					results.add(Long.valueOf(getSourceCanIdCode()));
				}
				break;
			case "sourceCanIdMask":
				if(isSourceCanIdMaskValid())
				{
					results.add(Long.valueOf(getSourceCanIdMask()));
				}
				break;
			case "destinationBaseId":
				if(isDestinationBaseIdValid())
				{
					results.add(Long.valueOf(getDestinationBaseId()));
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Valid values come in a fixed order and unset ones are skipped, so positions shift. With only
	 * the mask set, the result is a single-element list holding the mask.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isSourceCanIdCodeValid())
		{
			results.add(Long.valueOf(getSourceCanIdCode()));
		}
		if(isSourceCanIdMaskValid())
		{
			results.add(Long.valueOf(getSourceCanIdMask()));
		}
		if(isDestinationBaseIdValid())
		{
			results.add(Long.valueOf(getDestinationBaseId()));
		}
		return results;
	}

	/**
	 * The value must be a Long: the cast and unboxing throw ClassCastException for other types and
	 * NullPointerException for null. Each case saves at once, like the setters.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "sourceCanIdCode":
				setSourceCanIdCode(((Long)value));
				break;
			case "sourceCanIdMask":
				setSourceCanIdMask(((Long)value));
				break;
			case "destinationBaseId":
				setDestinationBaseId(((Long)value));
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * The value is ignored; the attribute's validity bit is simply cleared and saved.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "sourceCanIdCode":
				setSourceCanIdCodeInvalid();
				break;
			case "sourceCanIdMask":
				setSourceCanIdMaskInvalid();
				break;
			case "destinationBaseId":
				setDestinationBaseIdInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "sourceCanIdCode":
				return true;
			case "sourceCanIdMask":
				return true;
			case "destinationBaseId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Reports the primitive long type, although modelGetAttribute returns boxed Long values.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "sourceCanIdCode":
				return long.class;
			case "sourceCanIdMask":
				return long.class;
			case "destinationBaseId":
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Only an AbstractVerifier performs checks. A null or incompatible verifier adds a status
	 * entry when status is non-null, and nothing is reported otherwise.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyBusMirrorCanIdRangeMapping(this,status);
		}
		else
		if(verifier==null) {
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BusMirrorCanIdRangeMapping.class.getName()));
			}
		}
		else {
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),BusMirrorCanIdRangeMapping.class.getName()));
			}
		}
	}
	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"BusMirrorCanIdRangeMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"BusMirrorCanIdRangeMapping",attributeName);
	}
}
