/*
 * Builds one client-server interface mapping that chains two existing mappings. The A mapping
 * relates csInterfaceA to intermediate operations and errors, and the B mapping relates those to
 * csInterfaceB. When there is no B mapping, operations and errors are matched by short name and
 * arguments by position. merge first turns each mapping into lookup maps, then adds the error
 * mappings. It then walks each csInterfaceA operation through its intermediate partner to its
 * target and builds an operation mapping with merged argument mappings. Where both sides carry a
 * data prototype mapping, the text table and sub-element merges fill the new argument mapping.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.TwinMap;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ClientServerPortInterfaceMappingCreator  implements IPortInterfaceMappingCreator {
	/**
	 * Its operations and errors become the first side of every operation and error mapping that
	 * merge builds.
	 */
	private IClientServerInterface csInterfaceA;
	private IClientServerInterfaceMapping csInterfaceAMapping;
	/**
	 * Read only when csInterfaceBMapping is null, to look up operations and errors by short name.
	 */
	private IClientServerInterface csInterfaceB;
	/**
	 * May be null; merge then falls back to short-name and positional matching.
	 */
	private IClientServerInterfaceMapping csInterfaceBMapping;
	/**
	 * Shared with the text table and sub-element merges started from mergeArgumentMapping.
	 */
	private OperationStatus status;

	ClientServerPortInterfaceMappingCreator(IClientServerInterface csInterfaceA,
			IClientServerInterfaceMapping csInterfaceAMapping,
			IClientServerInterface csInterfaceB,
			IClientServerInterfaceMapping csInterfaceBMapping,
			OperationStatus status) {
		this.csInterfaceA = csInterfaceA;
		this.csInterfaceAMapping = csInterfaceAMapping;
		this.csInterfaceB = csInterfaceB;
		this.csInterfaceBMapping = csInterfaceBMapping;
		this.status = status;
	}

	@Override
	public IClientServerInterfaceMapping merge() {
		// Keyed only by operations of csInterfaceA, so the loop below always starts from the A
		// side, whichever position an operation held in its mapping.
		Map<IClientServerOperation, IClientServerOperation> interfaceAOperationMapping = createMapOfClientServerInterfaceMapping(
				csInterfaceAMapping, csInterfaceA);
		// There is no key interface here, so each pair is entered in both directions and an
		// intermediate operation finds its partner in either position. The result is null when
		// there is no B mapping.
		Map<IClientServerOperation, IClientServerOperation> interfaceBOperationMapping = createMapOfClientServerInterfaceMapping(
				csInterfaceBMapping, null);
		// A's argument pairs are kept in first-to-second direction only, and mergeArgumentMapping
		// works out which side belongs to sourceOperation. B's pairs are entered both ways, so a
		// lookup by intermediate argument works from either position.
		TwinMap<IClientServerOperation, IClientServerOperation, Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper>> interfaceAArgumentMapping = createMapOfArgumentDataPrototypeMapping(
				csInterfaceAMapping, false);
		TwinMap<IClientServerOperation, IClientServerOperation, Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper>> interfaceBArgumentMapping = createMapOfArgumentDataPrototypeMapping(
				csInterfaceBMapping, true);
		// The name is the letter u followed by a random UUID whose hyphens become underscores: 37
		// characters, holding only hex digits and underscores after the u.
		IClientServerInterfaceMapping mergedClientServerInterfaceMapping = TresosDBFactory
				.getInstance().createClientServerInterfaceMapping(
						"u" + UUID.randomUUID().toString().replace('-', '_'));
		// Error mappings are added before any operation mapping and are chained the same way.
		mergeErrorMapping(mergedClientServerInterfaceMapping);

		// This is a HashMap key set, so operation mappings are added in no fixed order.
		for (final IClientServerOperation operationA : interfaceAOperationMapping
				.keySet()) {
			final IClientServerOperation sourceOperation = operationA;
			final IClientServerOperation intermediateOperation = interfaceAOperationMapping
					.get(operationA);

			IClientServerOperation targetOperation = null;
			if (intermediateOperation == null) {
				continue;
			}

			// without a mapping for interface B, operations are matched by short name
			if (csInterfaceBMapping == null) {
				targetOperation = csInterfaceB.getOperations().get(
						intermediateOperation.getShortName());

			} else {
				targetOperation = interfaceBOperationMapping
						.get(intermediateOperation);
			}
			// An operation with no match on the B side, by mapping or by short name, is dropped
			// without a mapping.
			if (targetOperation == null) {
				continue;
			}
			IClientServerOperationMapping operationMapping = TresosDBFactory
					.getInstance().createClientServerOperationMapping();


			// Each argument map is stored under both orders of its operation pair, so the key
			// order used here does not matter. mergeArgumentMapping copes with either map being
			// null.
			Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper> ifAArgumentMap = interfaceAArgumentMapping
					.get(sourceOperation, intermediateOperation);
			Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper> ifBArgumentMap = interfaceBArgumentMapping
					.get(intermediateOperation, targetOperation);

			mergeArgumentMapping(operationMapping, sourceOperation,
					intermediateOperation, targetOperation, ifAArgumentMap,
					ifBArgumentMap);



			// The first operation is always from csInterfaceA and the second from csInterfaceB,
			// the same orientation mergeArgumentMapping gives the argument mappings.
			operationMapping.setFirstOperation(sourceOperation);
			operationMapping.setSecondOperation(targetOperation);
			mergedClientServerInterfaceMapping.addOperationMapping(operationMapping);
		}
		return mergedClientServerInterfaceMapping;
	}

	/**
	 * Adds one argument mapping for each argument pair that can be chained from sourceOperation
	 * through intermediateOperation to targetOperation, and skips pairs that cannot be completed.
	 * The walk follows ifAArgumentMap and matches the far side through ifBArgumentMap or, when
	 * that is null, by argument position.
	 */
	private void mergeArgumentMapping(
			IClientServerOperationMapping operationMapping,
			final IClientServerOperation sourceOperation,
			final IClientServerOperation intermediateOperation,
			final IClientServerOperation targetOperation,
			Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper> ifAArgumentMap,
			Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper> ifBArgumentMap) {
		// only the second mapping has argument mappings: merge from its side
		if (ifAArgumentMap == null && ifBArgumentMap != null) {
			// Roles are swapped: B's map drives the loop and A's side is matched by position. The
			// resulting argument mappings are turned around afterwards, so they hold the
			// csInterfaceA argument as first and the csInterfaceB argument as second data
			// prototype. If both maps are null, no argument mappings are added.
			mergeArgumentMapping(operationMapping, targetOperation,
					intermediateOperation, sourceOperation, ifBArgumentMap,
					ifAArgumentMap);
			// operationMapping was created fresh in merge, so it holds only the recursion's
			// mappings. Each of them has the target-side argument first and is therefore swapped.
			for (IDataPrototypeMapping argumentMapping : operationMapping
					.getArgumentMappings()) {
				IArgumentDataPrototype firstArgument = (IArgumentDataPrototype) argumentMapping
						.getFirstDataPrototype();
				argumentMapping
						.setFirstDataPrototype((IArgumentDataPrototype) argumentMapping
								.getSecondDataPrototype());
				argumentMapping.setSecondDataPrototype(firstArgument);
			}
		} else {

			if (ifAArgumentMap != null) {
				for (Map.Entry<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper> ifAMappedArgument : ifAArgumentMap
						.entrySet()) {
					IArgumentDataPrototype sourceArgument = null;
					IArgumentDataPrototype intermediateArgument = null;
					IArgumentDataPrototype targetArgument = null;
					IDataPrototypeMapping dataPrototypeMappingA = null;
					IDataPrototypeMapping dataPrototypeMappingB = null;

					// Case one applies when the entry's key is an argument of sourceOperation: the
					// key is the source and the wrapped argument is the intermediate.
					if (ifAMappedArgument.getKey() != null
							&& ifAMappedArgument.getKey()
									.getClientServerOperation()
									.equals(sourceOperation)) {
						sourceArgument = ifAMappedArgument.getKey();
						intermediateArgument = ifAMappedArgument.getValue()
								.getArgumentDataPrototype();
						dataPrototypeMappingA = ifAMappedArgument.getValue()
								.getDataPrototypeMapping();
					} else if (ifAMappedArgument.getValue() != null
							&& ifAMappedArgument.getValue()
									.getArgumentDataPrototype()
									.getClientServerOperation()
									.equals(sourceOperation)
							&& !(ifAArgumentMap.containsKey(ifAMappedArgument
									.getValue().getArgumentDataPrototype())
									&& ifAArgumentMap
											.get(ifAMappedArgument.getValue()
													.getArgumentDataPrototype())
											.getArgumentDataPrototype()
											.equals(ifAMappedArgument.getKey()))) {
						// Case two: the value lies on the source side. In a map filled both ways,
						// a pair x,y appears as x to y and as y to x. If x belongs to
						// sourceOperation, case one takes x to y. This case skips y to x because
						// the entry for x points back to y, so each pair is handled once.
						sourceArgument = ifAMappedArgument.getValue()
								.getArgumentDataPrototype();
						intermediateArgument = ifAMappedArgument.getKey();
						dataPrototypeMappingA = ifAMappedArgument.getValue()
								.getDataPrototypeMapping();
					} else {
						// Entries with no argument of sourceOperation on either side are ignored.
						continue;
					}

					// without argument mappings for B, arguments are matched by position
					if (ifBArgumentMap == null) {
						List<IArgumentDataPrototype> intermediateOperationArgumentList = new LinkedList<IArgumentDataPrototype>();
						List<IArgumentDataPrototype> targetOperationArgumentList = new LinkedList<IArgumentDataPrototype>();

						intermediateOperationArgumentList
								.addAll(intermediateOperation.getArguments()
										.values());
						targetOperationArgumentList
								.addAll(targetOperation.getArguments()
										.values());

						// Example: if intermediateArgument is the second argument (index 1) in the
						// order getArguments().values() yields, and targetOperation has three
						// arguments, the second target argument is paired. With one target
						// argument, or when indexOf returns -1, targetArgument stays null and the
						// pair is skipped.
						int argumentIndex = intermediateOperationArgumentList
								.indexOf(intermediateArgument);

						if (argumentIndex >= 0
								&& argumentIndex < targetOperationArgumentList
										.size()) {
							targetArgument = targetOperationArgumentList
									.get(argumentIndex);
						}

					} else {
						// A missing entry leaves both targetArgument and dataPrototypeMappingB
						// null, so the pair is skipped below.
						targetArgument = (ifBArgumentMap
								.containsKey(intermediateArgument)) ? ifBArgumentMap
								.get(intermediateArgument)
								.getArgumentDataPrototype() : null;
						dataPrototypeMappingB = (ifBArgumentMap
								.containsKey(intermediateArgument)) ? ifBArgumentMap
								.get(intermediateArgument)
								.getDataPrototypeMapping() : null;

					}
					if (sourceArgument == null || targetArgument == null) {
						continue;
					}
					IDataPrototypeMapping argumentMapping = TresosDBFactory
							.getInstance().createDataPrototypeMapping();
					argumentMapping.setFirstDataPrototype(sourceArgument);
					argumentMapping.setSecondDataPrototype(targetArgument);

					// The nested merges run only when both sides came from explicit mappings.
					// Positional pairing leaves dataPrototypeMappingB null, so such argument
					// mappings get no text table or sub-element content.
					if (dataPrototypeMappingA != null
							&& dataPrototypeMappingB != null) {
						TextTableMappingCreator.mergeTextTableMapping(
								dataPrototypeMappingA, dataPrototypeMappingB,
								argumentMapping, status);
						SubElementMappingFactory factory = new SubElementMappingFactory(
								dataPrototypeMappingA, dataPrototypeMappingB,
								argumentMapping, status);
						factory.run();
					}

					operationMapping.addArgumentMapping(argumentMapping);
				}
			}
		}
	}

	/**
	 * Chains error mappings the way merge chains operations. Each csInterfaceA error goes to its
	 * counterpart in the A mapping, then to csInterfaceB through the B mapping or, without one, by
	 * short name among csInterfaceB's possible errors. Errors that cannot be matched are dropped.
	 */
	@SuppressWarnings("unchecked")
	private void mergeErrorMapping(
			@SuppressWarnings("rawtypes") IClientServerInterfaceMapping clientServerInterfaceMapping) {

		Map<IApplicationError, IApplicationError> interfaceAErrorMapping = createMapOfClientServerInterfaceErrorMapping(
				csInterfaceAMapping, csInterfaceA);
		Map<IApplicationError, IApplicationError> interfaceBErrorMapping = createMapOfClientServerInterfaceErrorMapping(
				csInterfaceBMapping, null);


		for (IApplicationError errorA : interfaceAErrorMapping.keySet()) {
			IApplicationError sourceError = errorA;
			IApplicationError intermediateError = interfaceAErrorMapping
					.get(errorA);

			IApplicationError targetError = null;
			if (intermediateError == null) {
				continue;
			}

			if (csInterfaceBMapping == null) {
				targetError = csInterfaceB.getPossibleErrors().get(intermediateError.getShortName());

			} else {
				targetError = interfaceBErrorMapping
						.get(intermediateError);
			}
			if (targetError == null) {
				continue;
			}
			IClientServerApplicationErrorMapping errorMapping = TresosDBFactory.getInstance().createClientServerApplicationErrorMapping();
			
			errorMapping.setFirstApplicationError(sourceError);
			errorMapping.setSecondApplicationError(targetError);
			
			clientServerInterfaceMapping.addErrorMapping(errorMapping);
		}
	}

	/**
	 * Pairs a counterpart argument with the DataPrototypeMapping it came from, so the original
	 * mapping can later feed the text table and sub-element merges.
	 */
	private class ArgumentDataProtoTypeWrapper {

		private IArgumentDataPrototype argumentDataPrototype;
		private IDataPrototypeMapping dataPrototypeMapping;

		public ArgumentDataProtoTypeWrapper(
				IArgumentDataPrototype argumentDataPrototype,
				IDataPrototypeMapping dataPrototypeMapping) {
			this.argumentDataPrototype = argumentDataPrototype;
			this.dataPrototypeMapping = dataPrototypeMapping;
		}

		public IArgumentDataPrototype getArgumentDataPrototype() {
			return argumentDataPrototype;
		}

		public IDataPrototypeMapping getDataPrototypeMapping() {
			return dataPrototypeMapping;
		}

	}
	
	/**
	 * Returns null, not an empty map, when there is no mapping, and skips mappings missing either
	 * operation. With keyInterface set, only that interface's operations become keys; with null,
	 * both directions are entered. An operation mapped more than once keeps the partner from the
	 * last mapping iterated.
	 */
	private Map<IClientServerOperation, IClientServerOperation> createMapOfClientServerInterfaceMapping(
			IClientServerInterfaceMapping portInterfaceMapping,
			IPortInterface keyInterface) {
		if (portInterfaceMapping == null) {
			return null;
		}
		Map<IClientServerOperation, IClientServerOperation> map = new HashMap<IClientServerOperation, IClientServerOperation>();
		for (IClientServerOperationMapping operationMapping : portInterfaceMapping
				.getOperationMappings()) {
			if (operationMapping.getFirstOperation() == null
					|| operationMapping.getSecondOperation() == null) {
				continue;
			}
			if (keyInterface == null
					|| operationMapping.getFirstOperation()
							.getClientServerInterface().equals(keyInterface)) {
				map.put(operationMapping.getFirstOperation(),
						operationMapping.getSecondOperation());
			}

			if (keyInterface == null
					|| operationMapping.getSecondOperation()
							.getClientServerInterface().equals(keyInterface)) {
				map.put(operationMapping.getSecondOperation(),
						operationMapping.getFirstOperation());
			}
		}

		return map;
	}
	
	/**
	 * Same scheme as createMapOfClientServerInterfaceMapping, applied to application error
	 * mappings.
	 */
	private Map<IApplicationError, IApplicationError> createMapOfClientServerInterfaceErrorMapping(
			IClientServerInterfaceMapping portInterfaceMapping,
			IPortInterface keyInterface) {
		if (portInterfaceMapping == null) {
			return null;
		}
		Map<IApplicationError, IApplicationError> map = new HashMap<IApplicationError, IApplicationError>();
		
		for (IClientServerApplicationErrorMapping errorMapping : portInterfaceMapping
				.getErrorMappings()) {
			if (errorMapping.getFirstApplicationError() == null
					|| errorMapping.getSecondApplicationError() == null) {
				continue;
			}
			if (keyInterface == null
					|| errorMapping.getFirstApplicationError()
							.getClientServerInterface().equals(keyInterface)) {
				map.put(errorMapping.getFirstApplicationError(),
						errorMapping.getSecondApplicationError());
			}

			if (keyInterface == null
					|| errorMapping.getSecondApplicationError()
							.getClientServerInterface().equals(keyInterface)) {
				map.put(errorMapping.getSecondApplicationError(),
						errorMapping.getFirstApplicationError());
			}
		}

		return map;
	}

	/**
	 * Unlike the operation and error maps, this returns an empty TwinMap rather than null when
	 * there is no mapping.
	 */
	private TwinMap<IClientServerOperation, IClientServerOperation, Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper>> createMapOfArgumentDataPrototypeMapping(
			IClientServerInterfaceMapping portInterfaceMapping,
			boolean bidirectional) {
		TwinMap<IClientServerOperation, IClientServerOperation, Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper>> map = new TwinMap<IClientServerOperation, IClientServerOperation, Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper>>();
		if (portInterfaceMapping == null) {
			return map;
		}
		for (IClientServerOperationMapping operationMapping : portInterfaceMapping
				.getOperationMappings()) {
			// Operation mappings without argument mappings get no entry, so nothing is stored for
			// that operation pair.
			if (operationMapping.getArgumentMappings().isEmpty()) {
				continue;
			}
			// LinkedHashMap keeps the argument mappings in their original order for the iteration
			// in mergeArgumentMapping.
			Map<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper> argumentMap = new LinkedHashMap<IArgumentDataPrototype, ArgumentDataProtoTypeWrapper>();

			if (operationMapping.getFirstOperation() == null
					|| operationMapping.getSecondOperation() == null) {
				continue;
			}
			// The same argumentMap instance is stored under both orders of the operation pair.
			map.put(operationMapping.getFirstOperation(),
					operationMapping.getSecondOperation(), argumentMap);

			map.put(operationMapping.getSecondOperation(),
					operationMapping.getFirstOperation(), argumentMap);

			for (IDataPrototypeMapping dataPrototypeMapping : operationMapping
					.getArgumentMappings()) {

				// Only mappings with an argument on both sides are kept. When an argument appears
				// in more than one mapping, the later one overwrites the earlier.
				if (dataPrototypeMapping.getFirstDataPrototype() instanceof IArgumentDataPrototype
						&& dataPrototypeMapping.getSecondDataPrototype() instanceof IArgumentDataPrototype) {


					ArgumentDataProtoTypeWrapper argumentDataProtoTypeWrapperA = new ArgumentDataProtoTypeWrapper(
							(IArgumentDataPrototype) dataPrototypeMapping
									.getSecondDataPrototype(),
							dataPrototypeMapping);

					argumentMap.put(
							(IArgumentDataPrototype) dataPrototypeMapping
									.getFirstDataPrototype(),
							argumentDataProtoTypeWrapperA);

					// Entering the reverse direction makes each argument a key, so a lookup by
					// either side's argument finds its partner; both wrappers carry the same
					// DataPrototypeMapping.
					if (bidirectional) {
						ArgumentDataProtoTypeWrapper argumentDataProtoTypeWrapperB = new ArgumentDataProtoTypeWrapper(
								(IArgumentDataPrototype) dataPrototypeMapping
										.getFirstDataPrototype(),
								dataPrototypeMapping);
						argumentMap.put(
								(IArgumentDataPrototype) dataPrototypeMapping
										.getSecondDataPrototype(),
								argumentDataProtoTypeWrapperB);
					}
				}
			}
		}
		return map;
	}
}
