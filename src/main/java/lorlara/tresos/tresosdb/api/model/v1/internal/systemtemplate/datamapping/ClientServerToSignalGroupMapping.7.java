package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity,
		IClientServerToSignalGroupMapping, IConstants, IModelElementNames
{
	private static List<String> s_modelChildNames = null;

	private void dbUnsetOperation(IOperationPrototype operation)
	{
		if(dbIsPersistent() && m_dbIsSetOperation)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// Prepared statements are cached per accessor by name and rebound for each call.
			// Holding the accessor lock keeps another thread from changing the parameters between
			// binding and executing.
			synchronized(accessor)
			{
				// Unsetting reuses the statement cached under the "dbSetOperation" key, because
				// both write the same single column of SYS_DataMapping. Parameter 1 is the column
				// value (NULL here) and parameter 2 is this row's ID, so the two keys must keep
				// building the identical update.
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation");

				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation",
								accessor.createUpdateRow("SYS_DataMapping",
										"ID",
										null,
										new String[] { "ClientServerToSignalGroupMapping_Operation_ID" } ));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The flag is cleared even when nothing was written, either because the entity is not
		// persistent or because the update failed. A later set then always issues a fresh update.
		m_dbIsSetOperation = false;
	}

	protected void dbLoadOperation(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// The loaded marker is kept per entity type, not per instance. One query fills
				// this reference for every cached mapping of the type, so later calls on any
				// instance return here unless recurse is set. The same marker value must be used
				// here and in setLoaded below.
				if(!recurse && cache.isLoaded(dbGetType(), 10))
				{
					return;
				}

				// Only these columns of the referenced entity are selected along with its ID. The
				// same list is passed to the class loader so it can read them.
				List<String> dbLoadAttributesOperation =
						Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadOperation");

				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadOperation",
								accessor.createSelectIdsFromJoin("SWC_OperationPrototype",
										"ID",
										null,
										"SYS_DataMapping",
										"ID",
										"ClientServerToSignalGroupMapping_Operation_ID",
										dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
					}

					List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;

					OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB,
							query,
							dbLoadAttributesOperation,
							recurse,
							referencedIds);
					// This instance's reference is cleared first, so if no joined row points back
					// at it, it ends up with no operation. Other instances are only overwritten
					// when a row names them.
					m_operation = null;

					for(Pair<Long, IOperationPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other =
								(IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);

						// A mapping row that is not cached yet triggers at most one class load per
						// pass. Any ID still missing afterwards is skipped, because instanceof is
						// false for null.
						if(other == null && !isDbClassLoadClientServerToSignalGroupMapping)
						{
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;

							other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof ClientServerToSignalGroupMapping)
						{
							((ClientServerToSignalGroupMapping)other).m_operation = referencedId.getLast();
							((ClientServerToSignalGroupMapping)other).m_dbIsSetOperation = true;
						}
					}

					// This is reached only when the select did not throw. After a failure the
					// error is queued and the marker stays unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 10);
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * A null operation writes nothing here, so an existing column value is not cleared on save.
	 */
	protected void dbSaveOperation(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_operation != null)
		{
			dbSetOperation(m_operation, ref);
		}
	}

	private IOperationPrototype m_operation = null;
	private boolean m_dbIsSetOperation = false;

	protected void setPortPrototype_(IPortPrototype portPrototype)
	{
		setPortPrototype(portPrototype);
	}

	/**
	 * The result is cast to AbstractPortPrototype, so every port prototype stored here must extend
	 * that class.
	 */
	protected AbstractPortPrototype getPortPrototype_()
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return (AbstractPortPrototype)m_portPrototype;
	}

	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		dbLoadPortPrototype(false);
		// Setting the same instance again returns before any check or database write.
		if(m_portPrototype == portPrototype) return;
		checkSetPortPrototype(portPrototype);

		// The old reference is unset before the new one is set. Unsetting clears
		// m_dbIsSetPortPrototype, and dbSetPortPrototype writes only while that flag is false, so
		// reversing the order would skip the write.
		if(m_portPrototype != null) dbUnsetPortPrototype(m_portPrototype);
		m_portPrototype = portPrototype;
		if(m_portPrototype != null) dbSetPortPrototype(m_portPrototype);
	}

	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		if(portPrototype == null) return;

		// Null clears the reference and is always accepted. A cross-database reference is refused
		// only when both sides report a TresosDB and the two differ.
		if(dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null &&
				dbGetTresosDB() != portPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * The reference is single-valued, so clearing it is a set to null.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException
	{
		setPortPrototype(null);
	}

	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return m_portPrototype;
	}

	@Override
	public boolean isPortPrototypeValid() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return (m_portPrototype != null);
	}

	/**
	 * The port prototype reference may be null; isPortPrototypeValid reports whether it is set.
	 */
	@Override
	public boolean isPortPrototypeOptional()
	{
		return true;
	}

	private void checkPortPrototype() throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// A referenced port prototype that is no longer persistent is dropped. The reference
			// goes back through setPortPrototype(null), so the database column is set to NULL as
			// well.
			if(m_portPrototype != null && !m_portPrototype.dbIsPersistent()) setPortPrototype(null);
		}
	}

	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		dbSetPortPrototype(portPrototype, 3);
	}

	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// Referencing a non-persistent entity throws before any statement is prepared.
				// Update failures, by contrast, are only queued and not thrown.
				if(!portPrototype.dbIsPersistent())
				{
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping",
									"portPrototype",
									getNearestIdentifiableAsPath(),
									"IPortPrototype"));
				}

				// The column is written only once per set. The flag stays true until
				// dbUnsetPortPrototype clears it, so a second save with the same value issues no
				// update.
				if(!m_dbIsSetPortPrototype)
				{
					long otherId = portPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype");

					try
					{
						if(query == null)
						{
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype",
									accessor.createUpdateRow("SYS_DataMapping",
											"ID",
											null,
											new String[] { "ClientServerToSignalGroupMapping_PortPrototype_ID" } ));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetPortPrototype = true;
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPortPrototype(IPortPrototype portPrototype)
	{
		if(dbIsPersistent() && m_dbIsSetPortPrototype)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype");

				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype",
								accessor.createUpdateRow("SYS_DataMapping",
										"ID",
										null,
										new String[] { "ClientServerToSignalGroupMapping_PortPrototype_ID" } ));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetPortPrototype = false;
	}

	protected void dbLoadPortPrototype(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				if(!recurse && cache.isLoaded(dbGetType(), 11))
				{
					return;
				}

				List<String> dbLoadAttributesPortPrototype =
						Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPortPrototype");

				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPortPrototype",
								accessor.createSelectIdsFromJoin("SWC_PortPrototype",
										"ID",
										"PortPrototype_Type",
										"SYS_DataMapping",
										"ID",
										"ClientServerToSignalGroupMapping_PortPrototype_ID",
										dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
					}

					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;

					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB,
							query,
							dbLoadAttributesPortPrototype,
							recurse,
							referencedIds);
					m_portPrototype = null;

					for(Pair<Long, IPortPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other =
								(IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);

						if(other == null && !isDbClassLoadClientServerToSignalGroupMapping)
						{
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;

							other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof ClientServerToSignalGroupMapping)
						{
							((ClientServerToSignalGroupMapping)other).m_portPrototype = referencedId.getLast();
							((ClientServerToSignalGroupMapping)other).m_dbIsSetPortPrototype = true;
						}
					}

					cache.setLoaded(dbGetType(), 11);
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSavePortPrototype(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_portPrototype != null)
		{
			dbSetPortPrototype(m_portPrototype, ref);
		}
	}

	private IPortPrototype m_portPrototype = null;
	private boolean m_dbIsSetPortPrototype = false;
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
	}


	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getSystemMapping();
		if(parent != null) return parent;

		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{
		return new ClientServerToSignalGroupMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Multi-valued children are recognised by their parent. Single-valued children are
		// recognised by identity with the current getter value. Returns null for an entity that is
		// not a child.
		if(entity instanceof IClientServerCompositeTypeMapping &&
				entity.modelGetParent() == this)
		{
			return "compositeTypeMapping";
		}
		else if(entity instanceof IClientIdMapping && getClientID() == entity)
		{
			return "clientID";
		}
		else if(entity instanceof IClientServerPrimitiveTypeMapping &&
				entity.modelGetParent() == this)
		{
			return "primitiveTypeMapping";
		}
		else if(entity instanceof IEmptySignalMapping && getEmptySignal() == entity)
		{
			return "emptySignal";
		}
		else if(entity instanceof IApplicationErrorMapping &&
				entity.modelGetParent() == this)
		{
			return "applicationError";
		}
		else if(entity instanceof ISequenceCounterMapping && getSequenceCounter() == entity)
		{
			return "sequenceCounter";
		}

		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		// The list is built on the first call, then shared and unmodifiable. Its order matches the
		// order of modelGetChilds().
		if(s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
					new String[] { "compositeTypeMapping", "clientID", "primitiveTypeMapping", "emptySignal", "applicationError", "sequenceCounter" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Children are returned grouped by name, in the same order as modelGetChildNames(). Unset
		// single-valued children are left out rather than added as null.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getCompositeTypeMappings_());
		IClassEntity clientID = (IClassEntity)getClientID();
		if(clientID != null) results.add(clientID);
		results.addAll(getPrimitiveTypeMappings_());
		IClassEntity emptySignal = (IClassEntity)getEmptySignal();
		if(emptySignal != null) results.add(emptySignal);
		results.addAll(getApplicationErrors_());
		IClassEntity sequenceCounter = (IClassEntity)getSequenceCounter();
		if(sequenceCounter != null) results.add(sequenceCounter);

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name)
		{
			case "compositeTypeMapping":
				results.addAll(getCompositeTypeMappings_());
				break;
			case "clientID":
			{
				IClassEntity clientID = (IClassEntity)getClientID();
				if(clientID != null) results.add(clientID);
				break;
			}
			case "primitiveTypeMapping":
				results.addAll(getPrimitiveTypeMappings_());
				break;
			case "emptySignal":
			{
				IClassEntity emptySignal = (IClassEntity)getEmptySignal();
				if(emptySignal != null) results.add(emptySignal);
				break;
			}
			case "applicationError":
				results.addAll(getApplicationErrors_());
				break;
			case "sequenceCounter":
			{
				IClassEntity sequenceCounter = (IClassEntity)getSequenceCounter();
				if(sequenceCounter != null) results.add(sequenceCounter);
				break;
			}
			// TresosDBException must be unchecked, since this method declares no throws clause. An
			// unknown name fails with code 2 instead of returning an empty list.
			default:
				throw new TresosDBException(2,
						"Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "compositeTypeMapping":
				// The type is checked before the cast, so a wrong child gives TresosDBException
				// code 2 rather than ClassCastException.
				if(!(child instanceof IClientServerCompositeTypeMapping))
				{
					throw new TresosDBException(2,
							"child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
				}
				addCompositeTypeMapping((IClientServerCompositeTypeMapping)child);
				break;
			case "clientID":
				if(!(child instanceof IClientIdMapping))
				{
					throw new TresosDBException(2,
							"child is not derived from " + IClientIdMapping.class.getSimpleName());
				}
				// Single-valued names go through a setter and so replace any existing child.
				// Multi-valued names use add.
				setClientID((IClientIdMapping)child);
				break;
			case "primitiveTypeMapping":
				if(!(child instanceof IClientServerPrimitiveTypeMapping))
				{
					throw new TresosDBException(2,
							"child is not derived from " + IClientServerPrimitiveTypeMapping.class.getSimpleName());
				}
				addPrimitiveTypeMapping((IClientServerPrimitiveTypeMapping)child);
				break;
			case "emptySignal":
				if(!(child instanceof IEmptySignalMapping))
				{
					throw new TresosDBException(2,
							"child is not derived from " + IEmptySignalMapping.class.getSimpleName());
				}
				setEmptySignal((IEmptySignalMapping)child);
				break;
			case "applicationError":
				if(!(child instanceof IApplicationErrorMapping))
				{
					throw new TresosDBException(2,
							"child is not derived from " + IApplicationErrorMapping.class.getSimpleName());
				}
				addApplicationError((IApplicationErrorMapping)child);
				break;
			case "sequenceCounter":
				if(!(child instanceof ISequenceCounterMapping))
				{
					throw new TresosDBException(2,
							"child is not derived from " + ISequenceCounterMapping.class.getSimpleName());
				}
				setSequenceCounter((ISequenceCounterMapping)child);
				break;
			default:
				throw new TresosDBException(2,
						"Unknown child type " + name);
		}
	}
}
