package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.DoIpEntityRoleEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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

public class DoIpEntity
    extends AbstractARObject
    implements
    IPersistentEntity,
    IDoIpEntity,
    IConstants,
    IModelElementNames
{
	/**
	 * DB column names:
	 * - doIpEntityRole
	 */
	protected DoIpEntityRoleEnum m_doIpEntityRole;

	/**
	 * Default constructor.
	 */
	public DoIpEntity()
	{

	}

	/**
	 * @return the IModelElement interface of this class.
	 */
	@Override
    public Class< ? extends IEntity> getClassType()
	{
		return IDoIpEntity.class;
	}

	@Override
    public Class< ? > dbGetType()
	{
		return DoIpEntity.class;
	}

	/**
	 * Constructor used to load DoIpEntity from database.
	 *
	 * <p><i>WARNING</i>: THIS IS AN INTERNAL CLASS! DO NOT USE!</p>
	 *
	 * @param tresosDB database instance
	 * @param id id of DoIpEntity
	 */
	@Deprecated
	public DoIpEntity( TresosDB tresosDB, long id )
	{
		// The entity loads its attributes as soon as it is constructed, so the id must already
		// exist in the database.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}
	/**
	 * Constructor used to load DoIpEntity from database.
	 *
	 * <p><i>WARNING</i>: THIS IS AN INTERNAL CLASS! DO NOT USE!</p>
	 *
	 * @param tresosDB database instance
	 * @param id id of DoIpEntity
	 * @param result query result to load data from
	 * @param attributes attribute names available in query result
	 */
	@Deprecated
	public DoIpEntity( TresosDB tresosDB,
	                   long id,
	                   ResultSet result,
	                   List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	@Override
    public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Setting the same database again does nothing, so setting a reference repeatedly does not
		// repeat the base-class work.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all available DoIpEntity from the database
	 * and restores the specific references.
	 *
	 * @param tresosDB database instance
	 * @param recurse flag indicating if referenced entities should be retrieved too
	 * @return set of loaded entities.
	 * @throws TresosDBException if the database access fails.
	 */
	public static LinkedHashSet<IDoIpEntity> dbClassLoadDoIpEntity( TresosDB tresosDB,
	                                                                boolean recurse )
	    throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor
		        .getPreparedStatement("DoIpEntity_selectIds");

		if (selectIds == null) {
			PreparedStatement stmntSelectIds = accessor
			        .createSelectIds("SYS2_DoIpEntity",
			                         "ID",
			                         null,
			                         null);

			selectIds = accessor.createPreparedStatement("DoIpEntity_selectIds",
			                                             stmntSelectIds);
		}

		// With no attribute list, each entity loads its own attributes.
		return dbClassLoadDoIpEntity(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the specific DoIpEntity from the database. Returns null
	 * if the given id does not exist or the query fails.
	 *
	 * @param tresosDB database instance
	 * @param id DoIpEntity to retrieve.
	 * @param recurse flag indicating if referenced entities should be retrieved too
	 * @return the loaded entity or null.
	 * @throws TresosDBException if the database access fails.
	 */
	public static IDoIpEntity dbClassLoadDoIpEntity( TresosDB tresosDB, 
	                                                             long id,
	                                                             boolean recurse )
	    throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement stmntSelectClassById = accessor
		        .createSelectRowById("SYS2_DoIpEntity",
		                             "ID",
		                             null,
		                             null);

		PreparedStatement selectClassById = accessor
		        .createPreparedStatement("DoIpEntity_selectClassById",
		                                 stmntSelectClassById);

		try {
			// A failure to bind the id is queued and reported as null, the same as a missing row.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDoIpEntity> loadedClasses = dbClassLoadDoIpEntity(tresosDB,
		                                                                 selectClassById,
		                                                                 null,
		                                                                 recurse);

		// A missing id yields an empty set and therefore null. Only the first entity is returned.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses
		        .iterator().next()
		        : null;
	}

	/**
	 * Runs selection statement and creates DoIpEntity for the given statement.
	 * The statement is not closed. The id column is always expected as first column.
	 *
	 * @param tresosDB database instance.
	 * @param statement statement to retrieve ids.
	 * @param attributes attribute names selected by query
	 * @param recurse flag indicating if referenced entities should be retrieved too.
	 * @return set of loaded entities.
	 */
	public static LinkedHashSet<IDoIpEntity>
	    dbClassLoadDoIpEntity( TresosDB tresosDB,
	                                    PreparedStatement statement,
	                                    List<String> attributes,
	                                    boolean recurse )
	{
		return dbClassLoadDoIpEntity(tresosDB,
		                             statement,
		                             attributes,
		                             recurse,
		                             null);
	}

	/**
	 * Runs selection statement and creates DoIpEntity for the given statement.
	 * The statement is not closed. The id column is always expected as first column.
	 *
	 * @param tresosDB database instance.
	 * @param statement statement to retrieve ids.
	 * @param attributes attribute names selected by query.
	 * @param recurse flag indicating if referenced entities should be retrieved too.
	 * @param referingIds list to be filled with the ids of the last column and the
	 * loaded entities.
	 * @return set of loaded entities.
	 */
	public static LinkedHashSet<IDoIpEntity>
	    dbClassLoadDoIpEntity( TresosDB tresosDB,
	                                    PreparedStatement statement,
	                                    List<String> attributes,
	                                    boolean recurse,
	                                    List<Pair<Long, IDoIpEntity>> referingIds )
	{
		LinkedHashSet<IDoIpEntity> classes = new LinkedHashSet<IDoIpEntity>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Running the query and iterating the result are serialized on the accessor, which
			// holds the shared prepared statements.
			synchronized (accessor) {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// The caller wants the referring id as well, and that id is expected in the last
				// column of the query. The column count gives that column's JDBC index.
				int columns = (referingIds != null) ? result.getMetaData()
				        .getColumnCount() : -1;
				
				while (result.next()) {
					IDoIpEntity o = dbClassLoadCreateClassDoIpEntity(tresosDB,
					                                                             result,
					                                                             attributes);
					// Rows whose entity could not be created are skipped. The error has already
					// been queued.
					if (o == null)
						continue;
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDoIpEntity>(new Long(result
						        .getLong(columns)), o));
					}
				}

				// A query error inside the loop skips this close and is queued by the outer catch.
				result.close();
			}

			// Referenced entities are loaded only after the result set is closed, and outside the
			// accessor lock.
			if (recurse) {
				for (IDoIpEntity o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	
	private static IDoIpEntity dbClassLoadCreateClassDoIpEntity( TresosDB tresosDB,
	                                                             ResultSet result,
	                                                             List<String> attributes )
	    throws TresosDBException
	{
		IDoIpEntity o = null;

		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is consulted first so that each database id maps to a single instance.
			o = (IDoIpEntity) accessor.getPersistentEntityCache()
			        .getEntity(DoIpEntity.class, id);

			if (o == null) {
				// Without an attribute list, the entity runs its own query, so loading many rows
				// costs one extra query each.
				if (attributes == null) {
					o = new DoIpEntity(tresosDB, id);
				} else {
					o = new DoIpEntity(tresosDB,
					                                    id,
					                                    result,
					                                    attributes);
				}

				accessor.getPersistentEntityCache()
				        .addEntity((IPersistentEntity) o);
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		return o;
	}

	@Override
    public boolean dbLoad()
	    throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Loads the single valued attributes from the given result, or in one own
	 * query if no result is given.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes )
	    throws TresosDBException
	{
		// A negative id means the entity is not stored, which is also the value dbDelete leaves
		// behind.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			                            "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			{
				boolean ownQuery = false;

				// A result is reused only together with its attribute list. If either is missing,
				// the entity runs its own query.
				if ((result == null) || (attributes == null)) {
					ownQuery = true;

					// No result was given so we have to retrieve
					// the data our self.
					PreparedStatement stmnt = accessor
					        .getPreparedStatement("DoIpEntity_selectClassSingleAttributes");

					String[] attrs = new String[] { "doIpEntityRole" };

					try {
						if (stmnt == null) {
							PreparedStatement stmntSelectSingleAttributes = accessor.createSelectRowById("SYS2_DoIpEntity",
							                                                                  "ID",
							                                                                  null,
							                                                                  attrs);
							stmnt = accessor.createPreparedStatement("DoIpEntity_selectClassSingleAttributes",
							                                         stmntSelectSingleAttributes);
						}

						// prepare list of attributes to be set by query result
						attributes = Arrays.asList(attrs);
						stmnt.setLong(1, m_dbId);
						result = accessor.executeQuery(stmnt);
						// No matching row counts as a failed load, and the attributes stay
						// unchanged.
						if (result == null || !result.next()) {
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

				//
				// Note that we have one additional column
				// which has our id set.
				//
				try {
					// While this flag is set, the setters below reach dbSave, which returns at
					// once. Values read from the database are therefore not written straight back.
					// The finally block clears the flag on every exit.
					m_dbLoop = true;
					int idx;

					// Column 1 of every result holds the id, so list position 0 maps to JDBC
					// column 2. With the own query, attrs is {"doIpEntityRole"}, indexOf gives 0
					// and idx is 2. A caller-supplied result must list doIpEntityRole in
					// attributes in the same order as its columns.
					idx = attributes.indexOf("doIpEntityRole") + 2;
					// A column typed NULL leaves the role invalid. Otherwise the stored text must
					// be the exact name of a DoIpEntityRoleEnum constant, because valueOf throws
					// IllegalArgumentException for any other string.
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setDoIpEntityRole(DoIpEntityRoleEnum.valueOf(result.getString(idx)));
					}
					else {
						setDoIpEntityRoleInvalid();
					}

					// Only a result opened here is closed. A result passed in belongs to the
					// caller, who is still iterating it.
					if (ownQuery) {
						// Close the selection.
						result.close();
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} finally {
					m_dbLoop = false;
				}
			}

			//
			// Redetermine the custom attributes
			// as soon as they have been requested.
			//
			m_customAttributes = null;

			return true;
		}
	}

	@Override
    public void dbLoadReferenced()
	    throws TresosDBException
	{
		dbLoadInfrastructureServices(false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void dbSave()
	    throws TresosDBException
	{
		// An entity that is not stored yet, or has no database, is not written, so setters on a
		// fresh instance only change memory.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void dbSave( TresosDB tresosDB )
	    throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void dbSave( TresosDB tresosDB, int refs )
	    throws TresosDBException
	{
		if (m_dbLoop) {
			return;
		}

		// Once stored, an entity stays bound to its TresosDB and cannot be saved into another one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			                            "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Bit 1 writes the row, bit 2 saves references, and the default is 3. A
		// value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			                            "refs is not set");
		}
		// When an explicit database is given and the entity is already stored there, only a
		// reference-only save (refs == DB_SAVE_ASSOCIATIONS) continues. A row update needs dbSave() or a null
		// database.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already live in the same TresosDB, so a parent is saved before its
		// children.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
			                            "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Transactions nest by ownership. This call begins and commits only when no transaction is
		// open yet, and an enclosing caller's transaction is left to that caller.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// A reference-only save never creates the row, so the entity must already be
			// persistent.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
					                            "Entity is not persistent");
				}
				dbSaveInfrastructureServices(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					//
					// Container does not exist yet.
					// Create container.
					//
					PreparedStatement insertSingleAttributes = accessor
					        .getPreparedStatement("DoIpEntity_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null) {
							PreparedStatement stmntInsertAttributes = accessor.createInsertRow("SYS2_DoIpEntity",
							                                                        null,
							                                                        new String[] { "doIpEntityRole" });
							insertSingleAttributes = accessor
							        .createPreparedStatement("DoIpEntity_insertSingleAttributes",
							                                 stmntInsertAttributes);
						}

						//
						// Create base attributes
						//
						if (isDoIpEntityRoleValid()) {
							insertSingleAttributes.setString(1,
							                                 getDoIpEntityRole().toString());
						} else {
							// An invalid (null) role is stored as SQL NULL. Loading reads it back
							// as invalid.
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
							        + getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated id is fetched right after the insert on the same accessor.
						// Custom attributes and the cache entry below both need this id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();

					// Caching the new instance makes later loads of this id return this object
					// instead of a second copy.
					accessor.getPersistentEntityCache().addEntity(this);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveInfrastructureServices(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					PreparedStatement updateSingleAttributes = accessor
					        .getPreparedStatement("DoIpEntity_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							PreparedStatement stmntUpdateSingleAttributes = accessor.createUpdateRow("SYS2_DoIpEntity",
							                                                              "ID",
							                                                              null,
							                                                              new String[] { "doIpEntityRole" });
							updateSingleAttributes = accessor
							        .createPreparedStatement("DoIpEntity_updateSingleAttributes",
							                                 stmntUpdateSingleAttributes);
						}

						//
						// Save base attributes
						//
						if (isDoIpEntityRoleValid()) {
							updateSingleAttributes.setString(1,
							                                 getDoIpEntityRole().toString());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}

						//
						// Select the row by id
						//
						updateSingleAttributes.setLong(2, m_dbId);
						// Exactly one row must change. Zero means the row no longer exists.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
									+ " of SYS2_DoIpEntity"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

			return;
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// This rolls back only a transaction this call opened and never committed. That covers
			// the early returns after a queued error as well as exceptions.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
    public void dbDelete()
	    throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		// Unlinking first clears the owner's back pointer to this entity before the row
		// disappears.
		unsetAllInfrastructureServices();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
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
				PreparedStatement removeSingleAttributes = accessor
				        .getPreparedStatement("DoIpEntity_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					PreparedStatement stmntRemoveSingleAttributes = accessor.deleteRowById("SYS2_DoIpEntity",
					                                                            "ID");
					removeSingleAttributes = accessor
					        .createPreparedStatement("DoIpEntity_removeSingleAttributes",
					                                 stmntRemoveSingleAttributes);
				}

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After removal, the entity is no longer cached and counts as not persistent, with no
		// database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
    public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Target of {@link DoIpEntity#getInfrastructureServices()} reference.
	 */
	private IInfrastructureServices m_infrastructureServices = null;




	/*
	 * Implementation of setDoIpEntityRole( DoIpEntityRoleEnum value )
	 */
	@Override
    public synchronized void setDoIpEntityRole(DoIpEntityRoleEnum doIpEntityRole)
	    throws TresosDBException
	{
		// Each change is written to the database immediately when the entity is persistent.
		m_doIpEntityRole = doIpEntityRole;

		dbSave();
	}

	/*
	 * Implementation of getDoIpEntityRole()
	 */
	@Override
    public synchronized DoIpEntityRoleEnum getDoIpEntityRole()
	{
		return m_doIpEntityRole;
	}

	/*
	 * Implementation of getValidDoIpEntityRole()
	 */
	@Override
    public synchronized DoIpEntityRoleEnum getValidDoIpEntityRole()
	    throws TresosDBException
	{
		// This throws instead of returning null when the role is unset.
		if (!isDoIpEntityRoleValid()) {
			throw newInvalidQueryException("DoIpEntityRole");
		}

		return getDoIpEntityRole();
	}

	/*
	 * Implementation of isDoIpEntityRoleValid()
	 */
	@Override
    public synchronized boolean isDoIpEntityRoleValid()
	{
		return (m_doIpEntityRole != null);
	}

	/*
	 * Implementation of isDoIpEntityRoleOptional()
	 */
	@Override
    public synchronized boolean isDoIpEntityRoleOptional()
	{
		return (false);
	}

	/*
	 * Implementation of setDoIpEntityRoleInvalid()
	 */
	@Override
    public synchronized void setDoIpEntityRoleInvalid()
	    throws TresosDBException
	{
		// A null role is accepted and stored as NULL even though the attribute is not optional.
		// getValidDoIpEntityRole then throws.
		m_doIpEntityRole = null;

		dbSave();
	}




	protected void setInfrastructureServices_( IInfrastructureServices infrastructureServices )
	{
		setInfrastructureServices(infrastructureServices);
	}

	/**
	 * This cast requires the stored reference to be the InfrastructureServices class, not just the
	 * interface.
	 */
	protected InfrastructureServices getInfrastructureServices_()
	{
		dbLoadInfrastructureServices(false);
		return (InfrastructureServices) m_infrastructureServices;
	}

	/*
	 * Implementation of setInfrastructureServices( IInfrastructureServices infrastructureServices )
	 */
	@Override
    public void setInfrastructureServices( IInfrastructureServices infrastructureServices )
	    throws TresosDBException
	{
		// Loading first makes the no-op comparison and the later unlinking see the stored owner
		// rather than a stale null.
		dbLoadInfrastructureServices(false);

		// NOP if call does not change anything
		if (m_infrastructureServices == infrastructureServices) {
			return;
		}

		// check if this'll work
		checkSetInfrastructureServices(infrastructureServices);

		//
		// Recursively set references
		//
		nonRecursiveSetInfrastructureServices(infrastructureServices);
	}

	//
	// Implementation of nonRecursiveSetInfrastructureServices( IInfrastructureServices infrastructureServices )
	//
	public void nonRecursiveSetInfrastructureServices( IInfrastructureServices infrastructureServices )
	    throws TresosDBException
	{
		dbLoadInfrastructureServices(false);

		// NOP if call does not change anything
		if (m_infrastructureServices == infrastructureServices) {
			return;
		}

		IInfrastructureServices old = m_infrastructureServices;
		// The old owner's back pointer is cleared before the new link is made, so no owner is left
		// pointing at this entity.
		if (old instanceof InfrastructureServices) {
			((InfrastructureServices) old).nonRecursiveSetDoIpEntity(null);
		}

		if (infrastructureServices == null) {
			//
			// Clear reference
			//
			m_infrastructureServices = null;
			// Clearing the aggregator deletes this entity's row, since
			// dbUnsetInfrastructureServices calls dbDelete. The entity is then detached from its
			// TresosDB.
			dbUnsetInfrastructureServices(old);
			dbSetTresosDB(null);
		}

		m_infrastructureServices = infrastructureServices;

		if (m_infrastructureServices != null) {
			// InfrastructureServices holds at most one DoIpEntity. An entity it already holds is
			// unlinked first, and through the null branch above that entity is deleted from the
			// database.
			if (m_infrastructureServices.getDoIpEntity() instanceof DoIpEntity) {
				((DoIpEntity) m_infrastructureServices.getDoIpEntity())
				        .nonRecursiveSetInfrastructureServices(null);
			}

			if (m_infrastructureServices instanceof InfrastructureServices) {
				((InfrastructureServices) m_infrastructureServices)
				        .nonRecursiveSetDoIpEntity(this);
			}
			// The entity joins the owner's TresosDB. When the owner is not stored yet, this passes
			// null.
			dbSetTresosDB(m_infrastructureServices.dbGetTresosDB());
			dbSetInfrastructureServices(m_infrastructureServices);
		}
	}

	/*
	 * Checks if it is possible to set the given infrastructureServices as reference for
	 * infrastructureServices.
	 */
	private void checkSetInfrastructureServices( IInfrastructureServices infrastructureServices )
	    throws TresosDBException
	{
		// Nothing to check when clearing the reference
		if (infrastructureServices == null) {
			return;
		}

		// An entity stored without a parent cannot be attached to one afterwards.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			                            "Cannot set parent of root entity");
		}

		// A reference may not cross TresosDB instances. Entities that are not stored yet pass this
		// check.
		if (dbGetTresosDB() != null && infrastructureServices.dbGetTresosDB() != null
		        && (dbGetTresosDB() != infrastructureServices.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			                            "Cannot add reference to entity in another TresosDB");
		}
	}

	/*
	 * Implementation of unsetAllInfrastructureServices() of reference aggregator infrastructureServices.
	 */
	protected void unsetAllInfrastructureServices()
	    throws TresosDBException
	{
		setInfrastructureServices((IInfrastructureServices) null);
	}

	/*
	 * Implementation of getInfrastructureServices()
	 */
	@Override
    public IInfrastructureServices getInfrastructureServices()
	    throws TresosDBException
	{
		dbLoadInfrastructureServices(false);

		return m_infrastructureServices;
	}

	/*
	 * Implementation of getValidInfrastructureServices()
	 */
	@Override
    public IInfrastructureServices getValidInfrastructureServices()
	    throws TresosDBException
	{
		if (!isInfrastructureServicesValid()) {
			throw newInvalidQueryException("InfrastructureServices");
		}

		return getInfrastructureServices();
	}

	/*
	 * Implementation of isInfrastructureServicesValid()
	 */
	@Override
    public boolean isInfrastructureServicesValid()
	    throws TresosDBException
	{
		dbLoadInfrastructureServices(false);
		return (m_infrastructureServices != null);
	}

	/*
	 * Implementation of isInfrastructureServicesOptional()
	 */
	@Override
    public boolean isInfrastructureServicesOptional()
	{
		return (true);
	}

	/*
	 * Implementation of dbSetinfrastructureServices(IInfrastructureServices infrastructureServices) for aggregator
	 * reference.
	 */
	private void dbSetInfrastructureServices( IInfrastructureServices infrastructureServices )
	    throws TresosDBException
	{
		dbSetInfrastructureServices(infrastructureServices, DB_SAVE_BOTH);
	}

	/*
	 * Implementation of dbSetinfrastructureServices(IInfrastructureServices infrastructureServices) for aggregator
	 * reference.
	 */
	private void dbSetInfrastructureServices( IInfrastructureServices infrastructureServices,
	                                          int ref )
	    throws TresosDBException
	{
		// Nothing to store on this side
	}


	/*
	 * Removes this entity from the database when its aggregator reference is cleared.
	 */
	private void dbUnsetInfrastructureServices( IInfrastructureServices infrastructureServices )
	{
		dbDelete();
	}

	/*
	 * Load implementation of aggregator reference infrastructureServices.
	 */
	protected void dbLoadInfrastructureServices(boolean recurse)
	    throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			// One join query restores this reference for every DoIpEntity at once. The cache flag
			// for reference slot 0 makes later calls skip the query, and recurse forces a reload.
			if (recurse || (!cache.isLoaded(dbGetType(), 0))) {
				//
				// Create list of attributes of the given class.
				//
				List<String> dbLoadAttributesInfrastructureServices = Arrays.asList(new String[] {
						// No attributes
						});

				//
				// First prepare the select statements.
				//
				PreparedStatement query = accessor
				        .getPreparedStatement("DoIpEntity_dbLoadInfrastructureServices");

				try {
					if (query == null) {
						PreparedStatement stmntInfrastructureServices = accessor
						        .createSelectIdsFromJoin("SYS2_InfrastructureServices",
						                                          "ID",
						                                          null,
						                                          "SYS2_DoIpEntity",
						                                          "ID",
						                                          "DoIpEntity_InfrastructureServices_ID",
						                                          dbLoadAttributesInfrastructureServices
						                                                  .toArray(new String[dbLoadAttributesInfrastructureServices
						                                                          .size()]));
						query = accessor
						        .createPreparedStatement("DoIpEntity_dbLoadInfrastructureServices",
						                                 stmntInfrastructureServices);
					}

					// Each pair holds the referring DoIpEntity id from the last column and the
					// loaded InfrastructureServices.
					List<Pair<Long, IInfrastructureServices>> referencedIds = new ArrayList<Pair<Long, IInfrastructureServices>>();
					InfrastructureServices
					        .dbClassLoadInfrastructureServices(m_tresosDB,
					                                                                           query,
					                                                                           dbLoadAttributesInfrastructureServices,
					                                                                           recurse,
					                                                                           referencedIds);

					//
					// Restore references
					//
					m_infrastructureServices = null;
					boolean isDbClassLoadDoIpEntity = false;
					for (Pair<Long, IInfrastructureServices> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();

						//
						// If we did not find the DoIpEntity in the cache
						// load all of them then.
						//
						IDoIpEntity other = (IDoIpEntity) cache
						        .getEntity(dbGetType(), id);

						if ((other == null) && (!isDbClassLoadDoIpEntity)) {
							dbClassLoadDoIpEntity(m_tresosDB,
							                                                  false);
							// The flag limits the fallback to one bulk load per call, however many
							// ids are missing from the cache.
							isDbClassLoadDoIpEntity = true;
							other = (IDoIpEntity) cache
							        .getEntity(dbGetType(), id);
						}

						// The field is assigned directly rather than through the setter, so
						// restoring references causes no back-pointer updates, deletes or saves.
						if (other instanceof DoIpEntity) {
							((DoIpEntity) other).m_infrastructureServices = (IInfrastructureServices) referencedId
							        .getLast();
						}
					}

					//
					// Remember that references have been loaded for these classes.
					//
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/*
	 * Save implementation of aggregator reference infrastructureServices.
	 */
	protected void dbSaveInfrastructureServices(int ref)
	    throws TresosDBException
	{
		// References are written only for a stored entity that has an owner.
		if (dbIsPersistent() && m_infrastructureServices != null) {
			dbSetInfrastructureServices(m_infrastructureServices, ref);
		}
	}

	//
	// Here follow the default implementations of some
	// additional interfaces.
	//

	/**
	 * @return list of possible parent types.
	 */
	public static List<Class< ? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class,
		                     IAUTOSAR.class,
		                     ICommunicationCluster.class,
		                     IEthernetPhysicalChannel.class,
		                     IInfrastructureServices.class,
		                     INetworkEndpoint.class
		);
	}

	/**
	 * Returns the parent object of this object, which is the aggregating
	 * InfrastructureServices or null.
	 *
	 * @return parent object
	 */
	@Override
    public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		// Only the InfrastructureServices reference is consulted here, although getParentTypes
		// lists other types too.
		parent = (IClassEntity) getInfrastructureServices();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * @return true if this model has a parent object.
	 */
    public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	/**
	 * @return A newly created instance of this class. Note that this instance
	 * is not connected to database.
	 */
	@Override
    public IClassEntity newInstance()
	{
		return new DoIpEntity();
	}

	/**
	 * @return the name of the given entity but only if the entity has a
	 * name. The method returns <code>null</code> if model element has
	 * no name assigned.
	 */
	@Override
    public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * @return <code>true</code> if this entity has additional child.
	 */
    public boolean modelAcceptsChilds()
	{
		return false;
	}

	/**
	 * @return list of role names of this entity's child classes
	 */
	@Override
    public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * @return list of child objects.
	 */
	@Override
    public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * @return list of child objects for the given role name
	 */
	@Override
    public List<IClassEntity> modelGetChilds(String name)
	{

		return new LinkedList<IClassEntity>();
	}

	/**
	 * Add a new Child object to the model and set parent of new
	 * object.
	 *
	 * @param name Role name of the child to add.
	 * @param child New child object which should be added.
	 */
	@Override
    public void modelAddChild(String name, IClassEntity child)
	{

		// This class has no child roles, so every name is rejected with error code 2.
		// TresosDBException is thrown from methods without a throws clause, so it is unchecked.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown child type " + name);
	}

	/**
	 * Remove a Child object from the model and reset parent.
	 *
	 * @param name Role name of the Child to be removed.
	 * @param child Child object which should be removed.
	 */
	@Override
    public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown child type " + name);
	}

	/**
	 * @param name role name of child
	 * @return <code>true</code> if the child is available as single value.
	 */
	@Override
    public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown child type " + name);
	}

	/**
	 * @param name Role name of the child
	 * @return <code>true</code> if this aggregator reference is ATP Splittable
	 */
	@Override
    public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown child type " + name);
	}

	/**
	 * @param name Role name of the child
	 * @return <code>true</code> if this aggregator reference is ordered
	 */
	@Override
    public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown child type " + name);
	}

    public Class< ? > modelGetChildType(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown child type " + name);
	}

	/**
	 * @return list of role names which are used to refer this class.
	 */
	@Override
    public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/**
	 * @return list of associates to this entity but not aggregated by it.
	 */
    public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Lists the referencing objects using the given reference name
	 *
	 * @param name Name of the reference to the target object.
	 * @return list of potentially refering objects.
	 */
	@Override
    public List<IClassEntity> modelGetReferences(String name)
	{
		// This class has no association references, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            name + " is not an association reference");
	}

	/**
	 * @return <code>true</code> if association is ATP Splitable
	 * @param name name of reference
	 */
	@Override
    public boolean modelIsReferenceAtpSplitable(String name)
	{

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown reference type " + name);
	}

	/**
	 * @return <code>true</code> if this reference is autosarOrig
	 * @param name name of reference
	 */
	@Override
    public boolean modelIsReferenceAutosarOrig(String name)
	{

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown reference type " + name);
	}

	/**
	 * @return <code>true</code> if association is ordered
	 * @param name name of reference
	 */
	@Override
    public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown reference type " + name);
	}

	/**
	 * Adds a new non-aggregator reference to this object.
	 *
	 * @param name Name of reference to be added.
	 * @param ref non-aggregator object referenced.
	 */
	@Override
    public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown association " + name);
	}

	@Override
    public void modelRemoveReference(String name, IClassEntity ref)
	{

		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown association " + name);
	}

	/**
	 * @return <code>true</code> if this reference is used as single value..
	 * @param name name of reference
	 */
	@Override
    public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown association " + name);
	}

	private static List<String> s_modelAttributeNames = null;

    public Class< ? > modelGetReferenceType(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown association " + name);
	}

	@Override
    public List<String> modelGetAttributeNames()
	{
		// The list is built once, shared by all instances and unmodifiable.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"doIpEntityRole",
			});

			s_modelAttributeNames = Collections
			        .unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
    public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		// An unset role gives an empty list rather than a list holding null.
		switch (name) {
			case "doIpEntityRole":
			{
				if (isDoIpEntityRoleValid()) {
					results.add(getDoIpEntityRole());
				}
				return results;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown attribute " + name);
	}

    public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if (isDoIpEntityRoleValid()) {
			results.add(getDoIpEntityRole());
		}

		return results;
	}

	@Override
    public void modelAddAttribute(String name, Object value)
	{

		switch (name) {
			case "doIpEntityRole":
				// The value must be a DoIpEntityRoleEnum or null. Any other type raises
				// ClassCastException.
				setDoIpEntityRole((DoIpEntityRoleEnum) value);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown attribute " + name);
	}

	@Override
    public void modelRemoveAttribute(String name, Object value)
	{

		switch (name) {
			case "doIpEntityRole":
				// The value is ignored. Removing the single attribute always leaves it invalid.
				setDoIpEntityRoleInvalid();
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown attribute " + name);
	}

	@Override
    public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
			case "doIpEntityRole":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown attribute " + name);
	}

    public Class< ? > modelGetAttributeType(String name)
	{
		switch (name) {
			case "doIpEntityRole":
				return DoIpEntityRoleEnum.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                            "Unknown attribute " + name);
	}

	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier knows the entity-specific check. A null verifier or any other
		// verifier type is reported through status, when status is given.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyDoIpEntity(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DoIpEntity"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
				                                                                  "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DoIpEntity"));
			}
		}
	}

	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the element name "DoIpEntity".
		return AttributeDefinitionRegistry
		        .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
		                 "DoIpEntity");
	}

	@Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry
		        .getAttributeDefinition(dbGetFactory().getModelType(),
		                 "DoIpEntity",
		                 attributeName);
	}
}
